// Stand-in for brigadier's StringReader: a cursor over one word of input.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    // Same ASCII set brigadier allows in unquoted strings.
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && ("_-.+".indexOf(string.charAt(cursor)) >= 0
                || Character.isLetterOrDigit(string.charAt(cursor)) && string.charAt(cursor) < 128)) {
            cursor++;
        }
        return string.substring(start, cursor);
    }

    // Reads the whole unquoted run, so "12abc" fails as a whole instead of yielding 12.
    public int readInt() throws CommandSyntaxException {
        try {
            return Integer.parseInt(readUnquotedString());
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected integer");
        }
    }
}
