/*
 * Carries file-service calls between processes through a Binder. asInterface gives a caller the
 * service object itself when the binder was created in this process, and otherwise a Proxy that
 * turns each call into a transaction numbered by its index. The Proxy writes the interface token
 * and the arguments. onTransact checks the token, reads the arguments back in the same order, runs
 * the implementation and replies with a no-exception header followed by the result. Each Proxy
 * index and each onTransact case share one numbering, so the two sides must change together.
 */
package app.fileexplorer;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.syvorix.yuyin.model.FileModel;
import java.util.List;

/**
 * 文件服务的 Binder 端：同进程时 asInterface 直接返回服务本身；
 * 服务在 Shizuku 的独立进程中时返回 Proxy，调用按接口中的方法顺序编号经 transact 传递
 */
public abstract class FileExplorerStub extends Binder implements IFileExplorerService {
    /**
     * Sent as the interface token with every Proxy call, and checked by enforceInterface before
     * any argument is read.
     */
    private static final String DESCRIPTOR = "app.fileexplorer.IFileExplorerService";

    public FileExplorerStub() {
        // Registering the descriptor lets queryLocalInterface on this binder return this object,
        // which asInterface relies on to skip parceling within the same process.
        attachInterface(this, DESCRIPTOR);
    }

    public static IFileExplorerService asInterface(IBinder binder) {
        if (binder == null) return null;
        IFileExplorerService local = (IFileExplorerService) binder.queryLocalInterface(DESCRIPTOR);
        // Only a binder built in this process finds the local interface; any other binder is
        // wrapped, so its calls go through transact.
        return local != null ? local : new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes outside indexes 0 to 7 go to Binder's own handling, so the default branch below is
        // reachable only for index 7 (isHidden).
        if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 7) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        switch (code - FIRST_CALL_TRANSACTION) {
            case 0: writeList(reply, listFiles2(data.readString())); break;
            case 1: writeBool(reply, exists2(data.readString())); break;
            case 2: select(data.readString()); reply.writeNoException(); break;
            // Reads follow the Proxy's write order of string, long, int, int; the last int is a
            // boolean where any nonzero value means true.
            case 3: writeList(reply, searchFiles(data.readString(), data.readLong(), data.readInt(), data.readInt() != 0)); break;
            case 4: writeBool(reply, rename(data.readString(), data.readString())); break;
            case 5: writeList(reply, listRecent(data.readString())); break;
            case 6: writeBool(reply, copyFile(data.readString(), data.readString())); break;
            default: writeBool(reply, isHidden(data.readString())); break;
        }
        return true;
    }

    private static void writeList(Parcel reply, List<FileModel> result) {
        // The header must come first because the Proxy's readException consumes it before the
        // payload is read; a null list travels as size -1 and comes back as null.
        reply.writeNoException();
        reply.writeTypedList(result);
    }

    private static void writeBool(Parcel reply, boolean result) {
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
    }

    /** 应用进程一侧：把调用写入 Parcel 发给服务进程，再读回结果 */
    private static class Proxy implements IFileExplorerService {
        private interface Args {
            void write(Parcel data);
        }

        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /** The reply is returned positioned after its exception header; the caller recycles it. */
        private Parcel call(int index, Args args) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                args.write(data);
                remote.transact(FIRST_CALL_TRANSACTION + index, data, reply, 0);
                // Throws when the reply header carries an exception, and the catch below then
                // recycles the reply, so the caller only ever receives a successful one.
                reply.readException();
                return reply;
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        }

        /**
         * Reads the result and recycles the reply even when reading throws; bool below does the
         * same, which is how each Proxy method releases the parcel that call hands it.
         */
        private static List<FileModel> list(Parcel reply) {
            try {
                return reply.createTypedArrayList(FileModel.CREATOR);
            } finally {
                reply.recycle();
            }
        }

        private static boolean bool(Parcel reply) {
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public List<FileModel> listFiles2(String path) throws RemoteException {
            return list(call(0, data -> data.writeString(path)));
        }

        @Override
        public boolean exists2(String path) throws RemoteException {
            return bool(call(1, data -> data.writeString(path)));
        }

        @Override
        public void select(String path) throws RemoteException {
            // There is nothing to read, but call has already run readException, so a failure on
            // the service side still reaches the caller.
            call(2, data -> data.writeString(path)).recycle();
        }

        @Override
        public List<FileModel> searchFiles(String path, long currentTimeMillis, int timeRange, boolean search) throws RemoteException {
            return list(call(3, data -> {
                data.writeString(path);
                data.writeLong(currentTimeMillis);
                data.writeInt(timeRange);
                data.writeInt(search ? 1 : 0);
            }));
        }

        @Override
        public boolean rename(String target, String child) throws RemoteException {
            return bool(call(4, data -> {
                data.writeString(target);
                data.writeString(child);
            }));
        }

        @Override
        public List<FileModel> listRecent(String path) throws RemoteException {
            return list(call(5, data -> data.writeString(path)));
        }

        @Override
        public boolean copyFile(String fromPath, String toPath) throws RemoteException {
            return bool(call(6, data -> {
                data.writeString(fromPath);
                data.writeString(toPath);
            }));
        }

        @Override
        public boolean isHidden(String path) throws RemoteException {
            return bool(call(7, data -> data.writeString(path)));
        }
    }
}
