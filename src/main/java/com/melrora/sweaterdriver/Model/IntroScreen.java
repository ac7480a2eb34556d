/*
 * Holds one integer image value for an intro screen, set at construction and changeable through
 * its setter.
 */
package com.melrora.sweaterdriver.Model;

public class IntroScreen {
    private int introImage;

    public IntroScreen(int introImage) {
        this.introImage = introImage;
    }

    public int getIntroImage() {
        return introImage;
    }

    public void setIntroImage(int introImage) {
        this.introImage = introImage;
    }
}
