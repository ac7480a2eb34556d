package com.melrora.sweaterdriver.Utils;

/**
 * Hands one value, wrapped in a MyGeneric, back to the caller; each caller knows its type.
 */
public interface MyCallback {
    void onCalled(MyGeneric<?> generic);
}
