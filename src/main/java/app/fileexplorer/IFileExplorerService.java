/*
 * File operations offered over Binder, returning listings as FileModel lists and reporting exists,
 * rename, copy and hidden checks as booleans. Every method declares RemoteException, so callers
 * must handle a failed call.
 */
package app.fileexplorer;

import android.os.RemoteException;
import com.syvorix.yuyin.model.FileModel;
import java.util.List;

/** 文件服务接口（Shizuku 进程中的 LocalFileExplorer 实现） */
public interface IFileExplorerService extends android.os.IInterface {
    List<FileModel> listFiles2(String path) throws RemoteException;
    boolean exists2(String path) throws RemoteException;
    void select(String path) throws RemoteException;
    List<FileModel> searchFiles(String path, long currentTimeMillis, int timeRange, boolean search) throws RemoteException;
    boolean rename(String target, String child) throws RemoteException;
    List<FileModel> listRecent(String path) throws RemoteException;
    boolean copyFile(String fromPath, String toPath) throws RemoteException;
    boolean isHidden(String path) throws RemoteException;
}
