package com.example.guitar.chord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A chord diagram: six strings on a grid of frets, a dot on each pressed string, O or X above each
 * open or muted one. A shape past the grid starts it at its lowest pressed fret, numbered beside it.
 */
public class ChordView extends View {
    private static final int STRINGS = 6;
    private static final int FRETS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChordShape chord;

    public ChordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setChord(ChordShape chord) {
        this.chord = chord;
        invalidate();
    }

    public ChordShape getChord() {
        return chord;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A cell of margin: the marks go above the grid, the fret number left of it
        float cellWidth = getWidth() / (STRINGS + 1f);
        float cellHeight = getHeight() / (FRETS + 2f);
        paint.setStrokeWidth(2);
        paint.setTextSize(cellHeight * 0.6f);
        int lowest = Integer.MAX_VALUE;
        int highest = 0;
        for (int string = 0; chord != null && string < STRINGS; string++) {
            int fret = chord.getFret(string);
            if (fret > 0) {
                lowest = Math.min(lowest, fret);
                highest = Math.max(highest, fret);
            }
        }
        int baseFret = highest > FRETS ? lowest : 1;
        if (baseFret > 1) {
            canvas.drawText(String.valueOf(baseFret), cellWidth / 2, cellHeight * 1.7f, paint);
        }
        for (int fret = 0; fret <= FRETS; fret++) {
            canvas.drawLine(cellWidth, cellHeight * (fret + 1), cellWidth * STRINGS, cellHeight * (fret + 1), paint);
        }
        for (int string = 0; string < STRINGS; string++) {
            float x = cellWidth * (string + 1);
            canvas.drawLine(x, cellHeight, x, cellHeight * (FRETS + 1), paint);
            if (chord == null) {
                continue;
            }
            int fret = chord.getFret(string);
            if (fret > 0) {
                canvas.drawCircle(x, cellHeight * (fret - baseFret + 1.5f), cellWidth * 0.35f, paint);
            } else {
                canvas.drawText(fret == 0 ? "O" : "X", x, cellHeight * 0.75f, paint);
            }
        }
    }
}
