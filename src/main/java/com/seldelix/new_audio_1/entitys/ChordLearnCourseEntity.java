package com.seldelix.new_audio_1.entitys;

/**
 * A chord course. Whether it is unlocked is given by the caller.
 */
public class ChordLearnCourseEntity {
    private String title;
    private String courseContent;
    private boolean unlock;

    public ChordLearnCourseEntity(String title, String courseContent, boolean unlock) {
        this.title = title;
        this.courseContent = courseContent;
        this.unlock = unlock;
    }

    public String getTitle() {
        return title;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public boolean isUnlock() {
        return unlock;
    }
}
