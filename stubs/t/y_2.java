// Stand-in for Compose's LazyListScope in minified form: a(...) is items(count, key, contentType,
// itemContent); the items are kept for the list to show.
package t;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class y_2 {
    static final class Items {
        final int count;
        final Function1<Object, Object> key;
        final Function4<Object, Object, Object, Object, Object> content;

        Items(int count, Function1<Object, Object> key, Function4<Object, Object, Object, Object, Object> content) {
            this.count = count;
            this.key = key;
            this.content = content;
        }
    }

    final List<Items> items = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void a(int count, Function1<?, ?> key, Function1<?, ?> contentType, Function4<?, ?, ?, ?, ?> itemContent) {
        items.add(new Items(count, (Function1<Object, Object>) key, (Function4<Object, Object, Object, Object, Object>) itemContent));
    }
}
