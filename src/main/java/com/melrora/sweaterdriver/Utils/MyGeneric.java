package com.melrora.sweaterdriver.Utils;

/**
 * Holds one value. getValue gives it back as whatever type the caller expects, unchecked.
 */
public class MyGeneric<T> {

    private T value;

    public void setValue(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public <R> R getValue() {
        return (R) value;
    }
}
