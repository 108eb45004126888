// Stand-in for kotlin.sequences.SequencesKt.asIterable(Sequence) (its Iterable class).
package q3;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class k_2 implements Iterable {
    public final Sequence sequence;

    public k_2(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
