// Stands in for the game's identifier: a namespace and a path.
package net.minecraft;

/**
 * Splits an id at its first colon, with minecraft as the default namespace, and rejects disallowed
 * characters.
 */
public record class_2960(String namespace, String path) {
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        class_2960 parsed = colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
        if (!parsed.namespace.matches("[a-z0-9_.-]*") || !parsed.path.matches("[a-z0-9_./-]*")) throw new IllegalArgumentException("Invalid id: " + id);
        return parsed;
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
