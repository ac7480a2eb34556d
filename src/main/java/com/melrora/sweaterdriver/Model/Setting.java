package com.melrora.sweaterdriver.Model;

import androidx.annotation.DrawableRes;

/**
 * One row of the profile's settings list. The id picks the row's action.
 */
public class Setting {
    private int id;
    private String name;
    @DrawableRes
    private int image;

    public Setting(int id, String name, @DrawableRes int image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }
}
