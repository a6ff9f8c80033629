/*
 * Names three skills and the lowercase ids used in stored keys. fromString matches an id ignoring
 * case and throws IllegalArgumentException for anything else, null included.
 */
package com.evlarex.thechaosmod.data;

public enum SkillType {
    MINING("mining"),
    COMBAT("combat"),
    TRADING("trading");

    private final String id;

    SkillType(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public static SkillType fromString(String input) {
        for (SkillType type : values()) {
            if (type.id.equalsIgnoreCase(input)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown skill: " + input);
    }
}
