/*
 * Runs the chord adapters inside a real RecyclerView on a Robolectric activity. show attaches an
 * adapter and idles the main looper until the rows are laid out. view fetches a view from the
 * holder at an adapter position, and click taps a row and then lays out again so rebinds appear.
 * The tests share the C and G entities, where only G is collected. Layout listeners append to
 * heights, so tests can check they report exactly once. One test draws ChordView into bitmaps and
 * checks single pixels.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.chord.ChordShape;
import com.example.guitar.chord.ChordView;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.seldelix.new_audio_1.widget.expandable.entity.ChordGroup;
import com.tune.twoxc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChordAdaptersTest {
    /**
     * Neither C nor G presses past fret 3, so both fit the five-fret grid with the base fret at 1.
     */
    private static final ChordShape C = new ChordShape(-1, 3, 2, 0, 1, 0);
    private static final ChordShape G = new ChordShape(3, 2, 0, 0, 0, 3);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ChordEntity c = new ChordEntity(1, "C", C, 0);
    private final ChordEntity g = new ChordEntity(2, "G", G, 1);
    /**
     * JUnit makes a new instance for each test, so this starts empty in every test.
     */
    private final List<Integer> heights = new ArrayList<>();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        relayout(rv);
        return rv;
    }

    private static void relayout(View view) {
        view.requestLayout();
        // A layout request is posted to the main looper, and idling it runs the pass so the
        // holders exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View view(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // works only on visible rows.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void click(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click may call notifyDataSetChanged, and its rebind shows up only after the next
        // layout pass.
        relayout(rv);
    }

    @Test
    public void chordViewAdapterBindsCollectStateButtonsAndLayoutOnce() {
        ChordViewAdapter adapter = new ChordViewAdapter(activity, List.of(c, g), R.layout.item_chord_view);
        List<Object> clicks = new ArrayList<>();
        adapter.setButtonClickListener((view, position, entity) -> clicks.addAll(List.of(view, position, entity)));
        adapter.setLayoutListener((location, height) -> heights.add(height));
        RecyclerView rv = show(adapter);
        // c has collect 0 and g has collect 1, so only row 1's collect button is selected.
        assertFalse(view(rv, 0, R.id.tv_collect).isSelected());
        assertTrue(view(rv, 1, R.id.tv_collect).isSelected());
        // Each of the three buttons must pass its own view, its position and its entity to the
        // single listener.
        for (int id : new int[]{R.id.tv_play, R.id.tv_chord_subset, R.id.tv_collect}) {
            clicks.clear();
            view(rv, 1, id).performClick();
            assertEquals(List.of(view(rv, 1, id), 1, g), clicks);
        }
        // A second layout pass must not report again: heights has to hold exactly one value, the
        // first row's chord view height.
        relayout(rv);
        assertEquals(List.of(view(rv, 0, R.id.chordView).getMeasuredHeight()), heights);
    }

    @Test
    public void chordLearnAdapterBindsChordsAndReportsLayoutOnce() {
        ChordLearnAdapter adapter = new ChordLearnAdapter(activity, List.of(c, g), R.layout.item_chord);
        adapter.setLayoutListener((location, height) -> heights.add(height));
        RecyclerView rv = show(adapter);
        assertEquals(G, ((ChordView) view(rv, 1, R.id.chordView)).getChord());
        relayout(rv);
        assertEquals(1, heights.size());
    }

    @Test
    public void chordSubsetListAdapterShowsEachShape() {
        RecyclerView rv = show(new ChordSubsetListAdapter(activity, List.of(G, C), R.layout.item_chord));
        // The items here are bare shapes, not entities, and row 1 shows the second one, C.
        assertEquals(C, ((ChordView) view(rv, 1, R.id.chordView)).getChord());
    }

    private Bitmap draw(ChordShape shape) {
        ChordView view = new ChordView(activity, null);
        view.setChord(shape);
        // At 140 by 140 each cell is 140 / (6 strings + 1 margin) = 20 wide and 140 / (5 frets + 2
        // margins) = 20 high.
        view.layout(0, 0, 140, 140);
        Bitmap bitmap = Bitmap.createBitmap(140, 140, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Cells of 20 pixels: string n at x 20 + 20n, fret n's row from y 20n.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chordViewDrawsDotsMarksAndFretNumber() {
        Bitmap empty = draw(null);
        // (20, 60) lies on string 0's line, which is drawn even when there is no chord.
        assertTrue(empty.getPixel(20, 60) != 0);
        // In C, string 1 at fret 3 puts a dot centred at (40, 20 * (3 - 1 + 1.5)) = (40, 70) with
        // radius 7. (44, 67) is 5 from that centre and off every line, so it stays blank with no
        // chord.
        assertEquals(0, empty.getPixel(44, 67));
        Bitmap chordC = draw(C);
        assertTrue(chordC.getPixel(44, 67) != 0);
        // Only string 0 differs, muted against open, so just the mark drawn above the grid should
        // change.
        assertFalse(chordC.sameAs(draw(new ChordShape(0, 3, 2, 0, 1, 0))));
        // Its highest fret, 9, passes the grid, so baseFret becomes the lowest pressed fret, 7.
        // String 1 at fret 7 then centres at (40, 20 * (7 - 7 + 1.5)) = (40, 30), and (44, 27) is
        // 5 from that centre.
        Bitmap barre = draw(new ChordShape(-1, 7, 9, 9, 8, 7));
        assertTrue(barre.getPixel(44, 27) != 0);
        // The same shape moved to start at fret 1 draws its dots in the same places, so the only
        // difference is the 7 written left of the grid.
        assertFalse(barre.sameAs(draw(new ChordShape(-1, 1, 3, 3, 2, 1))));
    }

    @Test
    public void chordLearnCourseAdapterColoursTitlesAndIcons() {
        RecyclerView rv = show(new ChordLearnCourseAdapter(activity, List.of(
                new ChordLearnCourseEntity("Open chords", "C, G", true),
                new ChordLearnCourseEntity("Barre chords", "F, Bm", false)), R.layout.item_chord_learn_course));
        TextView locked = (TextView) view(rv, 1, R.id.tv_title);
        assertEquals("Barre chords", locked.getText().toString());
        assertEquals("F, Bm", ((TextView) view(rv, 1, R.id.tv_content)).getText().toString());
        // The unlocked course gets a white title and an arrow, the locked one a bgcolor title and
        // a lock icon.
        assertEquals(Color.WHITE, ((TextView) view(rv, 0, R.id.tv_title)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.bgcolor), locked.getCurrentTextColor());
        assertEquals(R.mipmap.icon_arrow_right, shadowOf(((ImageView) view(rv, 0, R.id.iv_right)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_lock, shadowOf(((ImageView) view(rv, 1, R.id.iv_right)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void chordNameGroupAdapterExpandsOneGroupAndKeepsSelectionById() {
        // Each group's single child is a whole list of chords, so an open group adds just one row:
        // the nested name list.
        List<ChordGroup<String, List<ChordEntity>>> groups = List.of(
                new ChordGroup<>("C chords", List.of(List.of(c, new ChordEntity(3, "Cm", C, 0)))),
                new ChordGroup<>("G chords", List.of(List.of(g))));
        List<Object> picked = new ArrayList<>();
        ChordNameGroupAdapter adapter = new ChordNameGroupAdapter(activity, groups, (group, child, model) -> picked.addAll(List.of(group, child, model.getType())));
        RecyclerView rv = show(adapter);
        // Both groups start closed, so the only rows are the two headers.
        assertEquals("G chords", ((TextView) view(rv, 1, R.id.tv_title)).getText().toString());
        // Opening G (row 1) and then C (row 0) must close G, since this adapter keeps one group
        // open at a time.
        click(rv, 1);
        click(rv, 0);
        assertFalse(groups.get(1).isExpanded());
        // With C open, row 1 is C's nested list, and tapping its row 1 picks Cm as child 1 of
        // group 0.
        click((RecyclerView) view(rv, 1, R.id.rv), 1);
        assertEquals(List.of(0, 1, "Cm"), picked);
        RecyclerView names = (RecyclerView) view(rv, 1, R.id.rv);
        assertFalse(view(names, 0, R.id.child_item).isSelected());
        assertTrue(view(names, 1, R.id.child_item).isSelected());
        assertEquals(1, names.getItemDecorationCount());
        // Selection goes by id: after picking g in group 1, Cm no longer shows as selected. With C
        // open, G's header is row 2; clicking it closes C and opens G, whose first name g must
        // show as selected.
        adapter.selectedModel(1, g);
        adapter.notifyDataSetChanged();
        relayout(rv);
        assertFalse(view((RecyclerView) view(rv, 1, R.id.rv), 1, R.id.child_item).isSelected());
        click(rv, 2);
        assertTrue(view((RecyclerView) view(rv, 2, R.id.rv), 0, R.id.child_item).isSelected());
    }
}
