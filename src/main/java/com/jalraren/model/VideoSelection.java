/*
 * Pairs a Video with a selected flag; a new instance starts unselected with no video, so getVideo
 * returns null until setVideo runs.
 */
package com.jalraren.model;

public class VideoSelection {
    private Boolean selected;
    private Video video;

    public VideoSelection() {
        this.selected = false;
        this.video = null;
    }

    public Boolean getSelected() {
        return this.selected;
    }

    public Video getVideo() {
        return this.video;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
