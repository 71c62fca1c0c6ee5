package kotlinx.coroutines.flow.internal

// Collects the upstream flow into the given collector
internal suspend fun <T> f5.c<T>.collectWithContextUndispatched(collector: e5.c<T>) {
    d.b(collector)
}
