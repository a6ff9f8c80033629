// Stand-in for brigadier's CommandDispatcher: holds the command tree, runs and completes input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        String[] words = input.split(" ", -1);
        ArgumentBuilder<S, ?> node = walk(words, words.length, source, args);
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node.command.run(new CommandContext<>(source, args));
    }

    // Suggests for the last (possibly empty) word, after walking the words before it.
    public List<String> getCompletionSuggestions(String input, S source) {
        // This takes raw text and returns plain strings, whereas brigadier's version takes
        // ParseResults and returns a future of Suggestions.
        String[] words = input.split(" ", -1);
        String partial = words[words.length - 1];
        Map<String, Object> args = new HashMap<>();
        List<String> out = new ArrayList<>();
        try {
            for (ArgumentBuilder<S, ?> child : walk(words, words.length - 1, source, args).children) {
                if (!child.requirement.test(source)) {
                    continue;
                }
                if (child.type == null && child.name.startsWith(partial)) {
                    out.add(child.name);
                } else if (child.provider != null) {
                    out.addAll(child.provider.getSuggestions(new CommandContext<>(source, args),
                            new SuggestionsBuilder(partial)).join().getList());
                }
            }
        } catch (CommandSyntaxException e) {
            // An unparsable prefix or a failing provider just means fewer suggestions.
        }
        return out;
    }

    private ArgumentBuilder<S, ?> walk(String[] words, int count, S source, Map<String, Object> args)
            throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        for (int i = 0; i < count && node != null; i++) {
            node = match(node, words[i], source, args);
        }
        if (node == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node;
    }

    // Literals win over arguments, as in brigadier; nodes failing requires never match.
    private ArgumentBuilder<S, ?> match(ArgumentBuilder<S, ?> node, String word, S source,
            Map<String, Object> args) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : node.children) {
            if (child.type == null && child.name.equals(word) && child.requirement.test(source)) {
                return child;
            }
        }
        for (ArgumentBuilder<S, ?> child : node.children) {
            if (child.type != null && !word.isEmpty() && child.requirement.test(source)) {
                StringReader reader = new StringReader(word);
                // A parse error propagates and ends the whole walk, whereas brigadier records it
                // and still tries the remaining sibling nodes.
                Object value = child.type.parse(reader);
                // An argument that leaves part of the word unread is not a match.
                if (!reader.canRead()) {
                    args.put(child.name, value);
                    return child;
                }
            }
        }
        return null;
    }
}
