/*
 * Drives an image pick for a host activity: a camera photo or an image from documents or the
 * gallery, optionally cropped, then compressed and posted as a Uri on RxBusUtils. Each public
 * entry point stores the crop flag, output size and pick type in the shared instance, passes a
 * permission check on Android M and later, and starts an intent. The host must forward
 * onRequestPermissionsResult and onActivityResult here. Activity request codes 1 to 7 link capture
 * or pick to the optional crop, which returns with code 5, and then to compressAndUpload.
 */
package com.velvevia.mall.android.utils.image;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.LoadingObserver;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.utils.CropOptions;
import com.velvevia.mall.android.utils.FileUtils;
import com.velvevia.mall.android.utils.PermissionUtils;
import com.velvevia.mall.android.utils.UriUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Random;

public class ImagePicker {
    public static final int   REQUEST_CODE_CAMERA        = 555;
    public static final int   REQUEST_CODE_GALLERY       = 556;
    public static final int   REQUEST_CODE_CAMERA_CROP   = 557;
    public static final int   REQUEST_CODE_GALLERY_CROP  = 558;
    public static final int   REQUEST_CODE_CROP_RESULT   = 559;
    public static final int   REQUEST_CODE_CROP_GALLERY  = 560;
    public static final int   REQUEST_CODE_CROP          = 561;

    public static final int DEFAULT_WIDTH = 1920;
    public static final int DEFAULT_HEIGHT =1080;
    /**
     * Byte limit passed with the target size to ImageSaveUtils.decodeSampledBitmap; 1024 * 512 =
     * 524288.
     */
    public static final int MAX_BITMAP_BYTES = 1024 * 512;
    //当前步骤是否完成
    public boolean finished=true;
    /**
     * All pick state lives in this one instance, so starting a new flow before the last result
     * arrives overwrites tempFile, the Uris and the output size.
     */
    private static ImagePicker instance;

    /**
     * These codes must come back unchanged through onRequestPermissionsResult to resume the
     * matching flow.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 348;
    private static final int PERMISSION_REQUEST_STORAGE = 349;

    /**
     * Replaced by each openCamera call and each cropping pick. getFile and getCropFile fall back
     * to it when the Uri they prefer is null.
     */
    private File tempFile;
    private String dirPath,fileName;
    /**
     * Set only by the camera paths and never cleared, so a later pick can still see values from an
     * earlier camera flow.
     */
    private Uri sourceUri;
    private Uri outputUri;
    //是否裁剪
    private boolean cropEnabled;
    //拍照或相册
    private int  pickType;
    /**
     * Set only by the crop entry points and kept afterwards, so later plain picks reuse the last
     * crop size. While it is 0, compressAndUpload uses DEFAULT_WIDTH and DEFAULT_HEIGHT.
     */
    private int outputWidth;
    private int outputHeight;
    private CropOptions cropOptions;
    /**
     * Destination of the latest crop; onActivityResult case 5 compresses it.
     */
    private Uri cropUri;

    public static ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    //原始图片的文件
    public File getFile() {
        // With cropping on, the captured image is behind outputUri, otherwise behind sourceUri;
        // tempFile is used only when that Uri is null.
        if(cropEnabled){
            return (outputUri != null) ? UriUtils.getFileFromUri(MyApplication.getContext(),outputUri) : tempFile;
        }else{
            return (sourceUri != null) ? UriUtils.getFileFromUri(MyApplication.getContext(), sourceUri) : tempFile;
        }
    }

    //裁剪后的图片的文件
    public File getCropFile() {
        return (cropUri != null) ? UriUtils.getFileFromUri(MyApplication.getContext(),cropUri) : tempFile;
    }

    private void openCamera(Activity activity) {
        dirPath = UriUtils.getImageDir().getAbsolutePath();//系统目录
        // nextInt can be negative, giving names such as "-42tmp.jpg"; each call makes a new name.
        fileName = new Random().nextInt()+"tmp.jpg";//文件名
        tempFile =new File(dirPath,fileName);

        // The new temp path is stored before these checks, so an aborted start still replaces the
        // previous tempFile.
        if (!FileUtils.isExternalStorageMounted()) {
            showToast(activity,activity.getString(R.string.no_sd_card));
            return;
        }

        File dir = new File(dirPath);
        if (!dir.exists()){
            if(!dir.mkdirs()){
                showToast(activity,activity.getString(R.string.dir_create_failure));
                return;
            }
        }

        Uri uri = Uri.fromFile(tempFile);
        // Crop capture returns with request code 2 and plain capture with code 1.
        if(cropEnabled){
            startCapture(activity,uri);
        }else{
            startCaptureLegacy(activity,uri);
        }
    }

    private void startCapture(Activity activity, Uri uri) {
        sourceUri = uri;
        // On M and later the camera writes to a new Uri from createImageUri, and the temp file
        // then becomes the crop destination in onActivityResult case 2. Before M, the camera
        // output and the crop destination are the same file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            outputUri = ImageSaveUtils.createImageUri(activity);
        } else {
            outputUri=sourceUri;
        }
        try {
            final Intent intent = ImageSaveUtils.getCaptureIntent(outputUri);
            // The camera starts only if some activity resolves the intent; otherwise the user sees
            // a toast and nothing else happens.
            if(checkCameraAvailable(activity,intent)){
                activity.startActivityForResult(intent, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCaptureLegacy(Activity activity,Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later the file Uri is wrapped as a provider Uri for the capture intent;
            // onActivityResult case 1 maps it back to a file.
            sourceUri = ImageSaveUtils.getProviderUri(activity,uri);
        } else {
            sourceUri = uri;
        }
        try {
            final Intent intent = ImageSaveUtils.getCaptureIntent(sourceUri);
            if(checkCameraAvailable(activity,intent)){
                activity.startActivityForResult(intent, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkCameraAvailable(Activity activity,Intent intent) throws Exception {
        boolean available=true;
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_ALL);
        if (list.isEmpty()) {
            showToast(activity,activity.getString(R.string.no_camera));
            available=false;
        }
        return available;
    }

    //拍照+裁剪
    public void takePhotoCrop(Activity activity,int width, int height) {
        // The crop flag and size are set before the permission step because openCamera may run
        // later from onRequestPermissionsResult, and it reads them then.
        cropEnabled=true;
        setOutputSize(width, height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCameraPermission(activity);
        } else {
            openCamera(activity);
        }
    }

    //拍照
    public void takePhoto(Activity activity) {
        // Leaves the output size as it was, so a size from an earlier crop call still applies in
        // compressAndUpload.
        cropEnabled=false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCameraPermission(activity);
        } else {
            openCamera(activity);
        }
    }

    //选择单张图片
    public void pickFromDocuments(Activity activity) {
        cropEnabled=false;
        // pickType must be set before the permission step, since startPicker may run later from
        // onRequestPermissionsResult.
        pickType=3;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission(activity);
        } else {
            startPicker(activity);
        }
    }

    //选择单张图片，并裁剪
    public void pickFromDocumentsCrop(Activity activity,int width,int height) {
        setOutputSize(width, height);
        cropEnabled=true;
        pickType=4;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission(activity);
        } else {
            startPicker(activity);
        }
    }

    public void pickFromGallery(Activity activity) {
        cropEnabled=false;
        pickType=6;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission(activity);
        } else {
            startPicker(activity);
        }
    }

    public void pickFromGalleryCrop(Activity activity,int width,int height) {
        setOutputSize(width, height);
        cropEnabled=true;
        pickType=7;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission(activity);
        } else {
            startPicker(activity);
        }
    }

    private void startPicker(Activity activity) {
        // Cropping picks first prepare a temp file as the crop destination; plain picks open the
        // picker directly.
        if(cropEnabled) {
            dirPath =UriUtils.getImageDir().getAbsolutePath();//系统目录
            fileName = new Random().nextInt() + "tmp.jpg";//文件名
            tempFile = new File(dirPath, fileName);

            if (tempFile != null) {
                if (tempFile.getParentFile() != null && !tempFile.getParentFile().exists()) {
                    tempFile.getParentFile().mkdirs();
                }
                Uri uri = Uri.fromFile(tempFile);
                // The crop options are fixed now from the output size and kept for the crop that
                // starts after the pick returns.
                CropOptions cropOptions = ImageSaveUtils.getCropOptions(outputWidth, outputHeight);
                startCropForType(activity, uri, pickType, cropOptions);
            }
        }else{
            startPickerForType(activity,pickType);
        }
    }

    /**
     * The request code equals the type, so the results land in onActivityResult cases 3, 4, 6 and
     * 7; any other type starts nothing.
     */
    private void startPickerForType(Activity activity,int type) {
        Intent intent = null;
        switch (type) {
            case 3:
            case 4:
                intent = ImageSaveUtils.getDocumentPickIntent();
                break;
            case 6:
            case 7:
                intent = ImageSaveUtils.getGalleryPickIntent();
                break;
            default:
                break;
        }
        if(intent != null){
            activity.startActivityForResult(intent, type);
        }
    }

    /**
     * Only opens the picker. The stored destination and options are used when onActivityResult
     * case 4 or 7 calls cropImageWithOptions.
     */
    private void startCropForType(Activity activity,Uri saveUri, int type, CropOptions cropOptions) {
        this.cropOptions = cropOptions;
        this.cropUri=saveUri;
        startPickerForType(activity, type);
    }

    public void onRequestPermissionsResult(Activity activity,int requestCode, String[] permissions, int[] grantResults) {
        // A null result array stops here without starting anything or showing the denial dialog.
        if (grantResults == null) return;
        switch (requestCode) {
            case PERMISSION_REQUEST_CAMERA:
                boolean isCameraPermissionGranted = true;
                // Every result must be granted; an empty array leaves the flag true, so openCamera
                // runs.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isCameraPermissionGranted = false;
                        break;
                    }
                }
                if (isCameraPermissionGranted) {
                    openCamera(activity);
                } else {
                    showPermissionDeniedDialog(activity,activity.getString(R.string.request_permissions_camera_tips));
                }
                break;
            case PERMISSION_REQUEST_STORAGE:
                boolean isStoragePermissionGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isStoragePermissionGranted = false;
                        break;
                    }
                }
                if (isStoragePermissionGranted) {
                    startPicker(activity);
                } else {
                    showPermissionDeniedDialog(activity,activity.getString(R.string.request_permissions_external_storage_tips));
                }
                break;
            default:
                break;
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled pick posts nothing and leaves the stored state
        // as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 拍照
                    if(sourceUri !=null){
                        // sourceUri may be a provider Uri, so it is resolved to a File first. A
                        // null File ends the case without posting.
                        File takenFile=UriUtils.getFileFromUri(MyApplication.getContext(),sourceUri);
                        if (takenFile == null) break;
                        compressAndUpload(Uri.fromFile(takenFile),activity);

                    }else{
                        compressAndUpload(Uri.fromFile(tempFile),activity);
                    }

                    break;
                case 2:
                    // 拍照后裁剪
                    if(sourceUri !=null){
                        // The crop reads the camera output at outputUri and writes into the temp
                        // file, whose Uri becomes cropUri for case 5.
                        String sourcePath=UriUtils.getFilePath(MyApplication.getContext(),sourceUri);
                        if (sourcePath == null) break;
                        File sourceFile=new File(sourcePath);
                        Uri uri = Uri.fromFile(sourceFile);
                        cropImage(activity,outputUri,uri);
                    }else{
                        startSystemCrop(activity,Uri.fromFile(tempFile));
                    }

                    break;
                case 3:

                    // The picked Uri is resolved to a File before compressing; a null result posts
                    // nothing.
                    File pickedFile=UriUtils.getFileFromUri(activity, data.getData());
                    if (pickedFile == null) break;
                    Uri uri3 = Uri.fromFile(pickedFile);
                    compressAndUpload(uri3,activity);

                    break;
                case 4:
                    // Crops the picked image into the temp-file cropUri, using the options fixed
                    // when the pick started.
                    cropImageWithOptions(activity, data.getData(), cropUri, cropOptions);
                    break;
                case 5:
                    // 裁剪结果
                    if(cropUri !=null){
                        compressAndUpload(cropUri,activity);

                    }else{
                        compressAndUpload(Uri.fromFile(tempFile),activity);
                    }

                    break;
                case 6:

                    // Gallery picks resolve through getFilePath rather than getFileFromUri.
                    String path = UriUtils.getFilePath(activity, data.getData());
                    if (path == null) break;
                    Uri uri2 = Uri.fromFile(new File(path));
                    compressAndUpload(uri2,activity);

                    break;
                case 7:
                    cropImageWithOptions(activity, data.getData(), cropUri, cropOptions);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * On success the compressed Uri is posted. On an error in the chain, or a throw while building
     * it, the original uri is posted instead. Each of these paths sets finished to true first.
     */
    private void compressAndUpload(final Uri uri,Activity activity) {
        try{
            // A size of 0 or less falls back to 1920x1080, which happens for plain picks made
            // before any crop call.
            int width = outputWidth > 0 ? outputWidth : DEFAULT_WIDTH;
            int height =outputHeight > 0 ? outputHeight : DEFAULT_HEIGHT;
            compress(uri, width, height, new LoadingObserver<Uri>(null, new ResultCallback<Uri>() {
                @Override
                public void onSuccess(Uri uri) {
                    if (uri != null) {
                        ImagePicker.getInstance().finished=true;
                        RxBusUtils.post(uri);
                    }
                }
                @Override
                public void onFailure(ApiException e) {

                }
                @Override
                public void onFinish() {

                }
            }){
                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    ImagePicker.getInstance().finished=true;
                    RxBusUtils.post(uri);
                }
            });
        }catch(Exception e){
            e.printStackTrace();
            ImagePicker.getInstance().finished=true;
            RxBusUtils.post(uri);
        }
    }

    /**
     * Turns the Uri into a File, decodes a sampled Bitmap, saves it as a JPEG in the cache
     * directory named by the current millisecond, and converts that file back to a Uri.
     * subscribeOn puts every step from just through the last map on the io scheduler, and results
     * arrive on the main thread.
     */
    public static final void compress(Uri uri ,final int width, final int height,final LoadingObserver<Uri> observer){
        Observable.just(uri)
                .map(new Function<Uri, File>() {
                    @Override
                    public File apply(Uri source) throws Exception {
                       return UriUtils.getFileFromUri(MyApplication.getInstance(),source);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<File, Bitmap>() {
                    @Override
                    public Bitmap apply(File file) {
                        return ImageSaveUtils.decodeSampledBitmap(file.getAbsolutePath(), ImagePicker.MAX_BITMAP_BYTES,width,height);
                    }
                })
                .map(new Function<Bitmap, File>() {
                    @Override
                    public File apply(Bitmap bitmap) {
                        return ImageSaveUtils.saveBitmap(UriUtils.getCacheDirPath(MyApplication.getContext()) + System.currentTimeMillis() + ".jpg", bitmap);
                    }
                })
                .filter(new Predicate<File>() {
                    @Override
                    public boolean test(File file) throws Exception {
                        // A null from saveBitmap is dropped here, so no Uri reaches the observer.
                        return file != null;
                    }
                })
                .map(new Function<File, Uri>() {
                    @Override
                    public Uri apply(File file) {
                        return UriUtils.getUriForFile(MyApplication.getInstance(), file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        observer.onComplete();

                    }
                })
                .subscribeWith(observer);

    }

    private void requestCameraPermission(Activity activity) {
        // Both permissions must already be granted for openCamera to run now; a later grant comes
        // back through code 348.
        if (PermissionUtils.checkPermissionStates(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA)) {
            openCamera(activity);
        }
    }

    private void requestStoragePermission(Activity activity) {
        // Only WRITE_EXTERNAL_STORAGE is checked; a later grant resumes through code 349 with
        // startPicker.
        if (PermissionUtils.checkPermissionStates(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_STORAGE)) {
            startPicker(activity);
        }
    }

    private void showPermissionDeniedDialog(final Activity activity,String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        // Opens the system app-details settings page for this package, where the user can grant
        // the denied permission.
        builder.setPositiveButton(R.string.action_settings, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(localIntent);
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Back presses and outside touches do not close the dialog; only its two buttons do.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showToast(Activity activity,String message){
        Toast.makeText(activity,message, Toast.LENGTH_SHORT).show();
    }

    private void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void cropImage(Activity activity,Uri source,Uri dest){
        // The options come from the current output size, so set the size first when it matters.
        cropImageWithOptions(activity,source,dest,ImageSaveUtils.getCropOptions(outputWidth, outputHeight));
    }

    public void cropImageWithOptions(Activity activity,Uri sourceUri, Uri destUri, CropOptions cropOptions) {
        // Stores the destination so that case 5, the result code of this crop intent, knows which
        // file to compress.
        this.cropUri=destUri;
        Intent intent = ImageSaveUtils.getCropIntent(sourceUri, destUri, cropOptions);
        activity.startActivityForResult(intent, 5);
    }

    private void startSystemCrop(Activity activity,Uri uri) {
        // Sends the stored output size as outputX and outputY and asks for JPEG output; the result
        // returns with REQUEST_CODE_CROP.
        Intent intent = new Intent("com.android.camera.action.CROP");
        //scale：是否保留比例, outputX和outputY是结果的宽高，設置裁剪框的宽高
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", outputWidth);
        intent.putExtra("outputY", outputHeight);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded",true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, REQUEST_CODE_CROP);
    }
}
