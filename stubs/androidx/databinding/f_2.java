// Stand-in for androidx.databinding (f_2): minified DataBindingUtil; a is the mapper it binds through.
package androidx.databinding;

public final class f_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private f_2() {}
}
