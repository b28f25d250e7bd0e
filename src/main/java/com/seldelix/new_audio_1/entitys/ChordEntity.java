package com.seldelix.new_audio_1.entitys;

import com.example.guitar.chord.ChordShape;

/**
 * A named chord with its fingering. A collect value of 1 marks it as collected.
 */
public class ChordEntity {
    private int id;
    private String type;
    private ChordShape chord;
    private int collect;

    public ChordEntity(int id, String type, ChordShape chord, int collect) {
        this.id = id;
        this.type = type;
        this.chord = chord;
        this.collect = collect;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public ChordShape getChord() {
        return chord;
    }

    public int getCollect() {
        return collect;
    }
}
