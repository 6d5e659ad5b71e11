/*
 * Static helpers check whether external storage is mounted and how much space is free, and also
 * delete files or folder trees recursively. Instance methods create and test files and folders
 * named relative to the external storage root, which is captured when the object is built.
 * writeStreamToFile builds on createDir and createFile to copy an input stream onto disk. Free
 * space comes from StatFs block counts.
 */
package com.velvevia.mall.android.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public FileUtils() {
        // The root is stored once with a trailing slash, so relative names are appended directly,
        // e.g. "img/a.jpg" becomes the root path followed by "/img/a.jpg".
        this.externalDir = Environment.getExternalStorageDirectory() + "/";
    }

    /**
     * 判断外部存储是否可用
     *
     * @return true 外部存储可用 否则 不可用
     */
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts as usable, so a read-only mount returns false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取外部存储根目录
     *
     * @return
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator;
    }

    /**
     * 获取外部存储可用空间
     *
     * @return
     */
    public static long getExternalAvailableSize() {
        // When storage is not mounted, StatFs is never created and 0 is returned.
        if (isExternalStorageMounted()) {
            // 取得sdcard文件路径
            StatFs statFs = new StatFs(getExternalStoragePath());
            // 获取block的SIZE
            long blockSize = statFs.getBlockSize();
            // 空闲的Block的数量
            long blockCount = statFs.getAvailableBlocks() - 4;
            // 返回空闲大小（字节）
            return blockCount * blockSize;
        }
        return 0;
    }

    /**
     * 根据文件行路获取可用空间大小
     *
     * @param path
     *            文件存储路径
     * @return 可用存储，僅提供相对评估
     */
    public static long getAvailableSize(String path) {
        // 外部存储路径取外部存储根目录，否则取数据目录
        String retPath = path.startsWith(getExternalStoragePath())
                ? getExternalStoragePath()
                : Environment.getDataDirectory().getAbsolutePath();
        // A path starting with the external root is measured on external storage; any other path
        // is measured on the data directory instead.
        StatFs statFs = new StatFs(retPath);
        // 获取block的SIZE
        long blockSize = statFs.getBlockSize();
        // 空闲的Block的数量
        long blockCount = statFs.getAvailableBlocks() - 4;
        // 返回空闲大小（字节）
        return blockCount * blockSize;
    }

    /**
     * 获取系统的根目录
     *
     * @return 系统的根目录
     */
    public static String getRootPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }

    /**
     * 存储根目录
     */
    private String externalDir;

    /**
     * 获取外部存储根目录
     *
     * @return
     */
    public String getExternalDir() {
        return externalDir;
    }

    /**
     * 判断外部存储是否可用
     *
     * @return true 可用 否则 不可用
     */
    public static boolean isExternalMounted() {
        // Gives the same answer as isExternalStorageMounted, written with an explicit flag.
        boolean mExternalStorageAvailable = false;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = true;
        } else {
            // Something else is wrong. It may be one of many other states, but
            // all we need
            // to know is we can neither read nor write
            mExternalStorageAvailable = false;
        }

        return mExternalStorageAvailable;
    }

    /**
     * 创建外存文件
     */
    public File createFile(String fineName) throws IOException {

        // fineName is appended to externalDir unchanged, so it may contain subfolders, but they
        // must already exist. createNewFile leaves an existing file alone, and its boolean result
        // is ignored.
        File file = new File(externalDir + fineName);
        file.createNewFile();

        return file;
    }

    /**
     * 创建外存目录
     *
     */
    public File createDir(String path) {

        File file = new File(externalDir + path);
        // mkdir creates only the last path segment. Its result is ignored, so the returned File
        // may not exist if a parent was missing.
        file.mkdir();

        return file;
    }

    /**
     * 创建或获取存储文件夹.
     *
     */
    public File getOrCreateDir(String basePath, String path) {

        // basePath and path are joined with a slash, and only the final folder is created, and
        // only when it is absent.
        File file = new File(basePath+"/"+path);
        if(!file.exists())
            file.mkdir();

        return file;

    }

    /**
     * 判断文件路径是否存在
     *
     */
    public boolean isPathExists(String path){
        return new File(path).exists();
    }

    /**
     * 判断外存上的文件路径是否存在
     *
     * @param path
     * @return
     */
    public boolean isExternalPathExists(String path) {
        return new File(externalDir + path).exists();
    }

    /**
     * 将输入流写到指定的文件
     *
     * @param is A binary InputStream that could be write to the destination
     *           file
     * @return destination file
     */
    public File writeStreamToFile(String destPath, String destFineName,
                                  InputStream is) {
        File file = null;
        OutputStream os = null;
        // Any failure is logged and null is returned.
        try {
            createDir(destPath);
            // No separator is inserted between destPath and destFineName, so destPath must end
            // with one, e.g. "cache/" + "a.jpg".
            file = createFile(destPath + destFineName);
            os = new FileOutputStream(file);
            // Copies in 4 KB chunks until read returns -1. The input stream is never closed here,
            // so the caller keeps ownership of it.
            byte[] buffer = new byte[4 * 1024];
            int temp = 0;
            while ((temp = is.read(buffer)) != -1) {
                os.write(buffer, 0, temp);
            }

            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception null is returned, and whatever bytes were already written stay on
            // disk.
            file = null;
        } finally {
            try {
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    /**
     * 删除单个文件
     *
     * @param filePath
     *            欲被删的文件目录
     * @return 是或者否
     */
    public static boolean deleteFile(String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        // Returns false for a missing path and for a directory, since only plain files are handled
        // here.
        if (file.isFile() && file.exists()) {
            flag = file.delete();
            return flag;
        }

        return flag;
    }

    /**
     * 删除一个目录下的文件夹
     *
     * @param dirPath
     *            目录名称
     * @return 是或者否
     */
    public static boolean deleteDirectory(String dirPath) {
        if (!dirPath.endsWith(File.separator))
            dirPath += File.separator;
        File dirFile = new File(dirPath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        boolean flag = true;
        // Children are removed depth first: files through deleteFile and subfolders by recursion.
        // The first failure stops the loop, leaving this folder and its remaining children in
        // place.
        File files[] = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } // 删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }

        if (!flag)
            return false;

        // A folder can only be deleted once it is empty, so this step must come after the loop.
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除文件或者目录
     *
     * @param path
     *            文件目录
     * @return 是或者否
     */
    public static boolean deletePath(String path) {
        File file = new File(path);
        boolean result = false;
        // A missing path returns false; otherwise the call is routed to the file or folder
        // variant.
        if (!file.exists())
            return result;
        if (file.isFile()) {
            result = deleteFile(path);
        } else {
            result = deleteDirectory(path);
        }

        return result;
    }
}
