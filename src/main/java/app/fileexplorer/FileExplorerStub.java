/*
 * Binder base class for IFileExplorerService implementations. The constructor attaches the object
 * under DESCRIPTOR, and asInterface finds it again through queryLocalInterface.
 */
package app.fileexplorer;

import android.os.Binder;
import android.os.IBinder;

/** 文件服务的 Binder 端：同进程时 asInterface 直接返回服务本身 */
public abstract class FileExplorerStub extends Binder implements IFileExplorerService {
    private static final String DESCRIPTOR = "app.fileexplorer.IFileExplorerService";

    public FileExplorerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IFileExplorerService asInterface(IBinder binder) {
        // queryLocalInterface returns an interface only when the binder attached one under this
        // same descriptor. A null binder gives null.
        return binder == null ? null : (IFileExplorerService) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
