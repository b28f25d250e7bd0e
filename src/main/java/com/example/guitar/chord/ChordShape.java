package com.example.guitar.chord;

/**
 * One guitar chord fingering: the fret of each of the six strings, lowest string first. -1 is a
 * muted string, 0 an open one, and n a string pressed at fret n.
 */
public class ChordShape {
    private final int[] frets;

    public ChordShape(int... frets) {
        this.frets = frets.clone();
    }

    public int getFret(int string) {
        return frets[string];
    }
}
