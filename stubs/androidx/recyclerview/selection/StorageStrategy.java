// Stand-in for androidx recyclerview-selection's StorageStrategy, which no registry here serves: only the
// members the marketplace calls. It names the type of the selection keys.
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {
    private final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>(String.class);
    }

    public Class<K> getType() {
        return type;
    }
}
