// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (package-private), made by FlowKt.asStateFlow(MutableStateFlow).
package v3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class A_2 implements StateFlow {
    public final StateFlow d;

    public A_2(MutableStateFlow flow) {
        this.d = FlowKt.asStateFlow(flow);
    }

    @Override
    public Object getValue() {
        return d.getValue();
    }

    @Override
    public List getReplayCache() {
        return d.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return d.collect(collector, continuation);
    }
}
