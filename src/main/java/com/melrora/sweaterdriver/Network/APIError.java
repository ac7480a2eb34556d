package com.melrora.sweaterdriver.Network;

import java.util.List;

/**
 * An error reply turned into the messages shown to the user.
 */
public class APIError {

    private final boolean success;
    private final List<String> messages;

    public APIError(boolean success, List<String> messages) {
        this.success = success;
        this.messages = messages;
    }

    /**
     * The messages joined by newlines, one per line, as shown in the error dialog.
     */
    @Override
    public String toString() {
        return String.join("\n", messages);
    }
}
