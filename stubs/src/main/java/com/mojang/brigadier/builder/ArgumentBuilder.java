// Stand-in for brigadier's ArgumentBuilder: a builder that also serves as the tree node it describes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

// Fields are public so the dispatcher can walk builders directly instead of a separate node tree.
@SuppressWarnings("unchecked") // T is always the concrete subclass, so (T) this is safe
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final String name;
    public final ArgumentType<?> type; // null for literals, which match their name exactly
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public SuggestionProvider<S> provider;
    public Command<S> command;
    public Predicate<S> requirement = s -> true;

    protected ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return (T) this;
    }
}
