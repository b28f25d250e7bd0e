/*
 * Shows how a caller wires up ChordViewAdapter. It builds three entities and sets one button
 * listener that prints the clicked button's id name, its row and the chord type. It then attaches
 * the adapter to a RecyclerView on an activity and idles the main looper so the rows get laid out.
 * Next it prints each row's collected state from its collect button's selected flag, and last it
 * clicks row 2's collect button to fire the listener. Nothing is asserted, so the printed output
 * is the result to read.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.chord.ChordShape;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.tune.twoxc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

// The caller's part for ChordViewAdapter, run by mvn -q test -Dtest=ChordExample
@RunWith(RobolectricTestRunner.class)
public class ChordExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only G has collect 1, so only row 1 should print collected: true.
        List<ChordEntity> chords = List.of(new ChordEntity(1, "C", new ChordShape(-1, 3, 2, 0, 1, 0), 0),
                new ChordEntity(2, "G", new ChordShape(3, 2, 0, 0, 0, 3), 1),
                new ChordEntity(3, "Am", new ChordShape(-1, 0, 2, 2, 1, 0), 0));
        ChordViewAdapter adapter = new ChordViewAdapter(activity, chords, R.layout.item_chord_view);
        adapter.setButtonClickListener((view, position, chord) -> System.out.println("clicked "
                + activity.getResources().getResourceEntryName(view.getId()) + " of row " + position + ": " + chord.getType()));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts laid-out child views, not adapter positions; the two agree here only
        // because the list is unscrolled and all three rows are on screen.
        for (int position = 0; position < chords.size(); position++) {
            System.out.println("row " + position + ": " + chords.get(position).getType() + ", collected: "
                    + recyclerView.getChildAt(position).findViewById(R.id.tv_collect).isSelected());
        }
        // Row 2 is Am, so the listener prints "clicked tv_collect of row 2: Am".
        recyclerView.getChildAt(2).findViewById(R.id.tv_collect).performClick();
    }
}
