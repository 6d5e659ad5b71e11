/*
 * Drives the startup screen's network calls: user types by dictionary key, the open-city and
 * area-city lists, a version check, an image upload, and a final device-scoped call after
 * uploading. Two models come from the service registry. The upload-image model serves every
 * request except uploadFinished, which uses the simple-call model, and onDetach releases both. The
 * list and version requests pass failures to showEmpty after the base handling, uploadFinished
 * reports through showSaveResult on either outcome, and loadUserTypes and uploadImgs rely on the
 * default failure handling.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.entity.VersionUpdateEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.SimpleCallContract;
import com.velvevia.mall.android.contract.UploadImgContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.utils.DeviceUtils;
import com.velvevia.mall.android.utils.PhoneUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * StartupPresenter - 启动页Presenter
 */
public class StartupPresenter extends BasePresenter<UploadImgContract.View2>
        implements UploadImgContract.Presenter {

    /**
     * Resolved at construction and used by every request except uploadFinished.
     */
    private UploadImgContract.Model startupModel =
            ServiceRegistry.getInstance().getUploadImgModel();

    /**
     * Obtained from the same registry getter that DevicePresenter uses; only uploadFinished calls
     * it here.
     */
    private SimpleCallContract.Model deviceModel =
            ServiceRegistry.getInstance().getSimpleCallModel();

    @Override
    public void onDetach() {
        // Each model has its own null check and is released on its own.
        if (startupModel != null) {
            startupModel.release();
        }
        if (deviceModel != null) {
            deviceModel.release();
        }
    }

    @Override
    public void loadUserTypes(String dicKey) {
        Map<String, String> map = new HashMap<>();
        map.put("dicKey", dicKey);

        startupModel.requestUserTypes(
                map,
                view,
                new SimpleResultCallback<List<UserTypeEntity>>() {
                    @Override
                    public void onSuccess(List<UserTypeEntity> data) {
                        view.showUserTypes(data);
                    }
                }
        );
    }

    @Override
    public void loadOpenCityList() {
        // No parameters are sent; the map stays empty but is still passed, because the model call
        // takes a map.
        HashMap<String, String> map = new HashMap<>();

        startupModel.requestOpenCityList(
                map,
                view,
                new SimpleResultCallback<List<AreaCityListEntity>>() {
                    @Override
                    public void onSuccess(List<AreaCityListEntity> data) {
                        view.showCityList(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        view.showEmpty(e.getMessage());
                    }
                }
        );
    }

    @Override
    public void loadAreaCityList() {
        // The area city list request also sends an empty map.
        HashMap<String, String> map = new HashMap<>();

        startupModel.requestAreaCityList(
                map,
                view,
                new SimpleResultCallback<List<AreaCityListEntity>>() {
                    @Override
                    public void onSuccess(List<AreaCityListEntity> data) {
                        view.showAreaCityList(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        view.showEmpty(e.getMessage());
                    }
                }
        );
    }

    @Override
    public void loadVersionUpdate() {
        Map map = new HashMap<>();
        // Concatenating with "" turns the version code into text, so a code of 42 is sent as "42";
        // the map is raw, so its types are not checked.
        map.put("version", "" + PhoneUtils.getAppVersionCode(MyApplication.getInstance()));

        startupModel.requestVersionUpdate(
                map,
                view,
                new SimpleResultCallback<VersionUpdateEntity>() {
                    @Override
                    public void onSuccess(VersionUpdateEntity data) {
                        view.showVersionUpdate(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        view.showEmpty(e.getMessage());
                    }
                }
        );
    }

    @Override
    public void uploadImgs(List<UpLoadImgInfoEvent> uploadImgInfoEvent) {
        // The event list is passed straight to the model instead of being wrapped in a parameter
        // map.
        startupModel.requestUploadImgs(
                uploadImgInfoEvent,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showUploadResult(result);
                    }
                }
        );
    }

    @Override
    public void uploadFinished() {
        Map<String, String> map = new HashMap<>();
        // As in DevicePresenter.cancel, the device id is the only parameter, but here the result
        // goes to showSaveResult.
        String devId = DeviceUtils.getDeviceId();
        map.put("devId", devId);

        deviceModel.requestSimpleCall(
                map,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showSaveResult(result);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Since failure also calls showSaveResult, with a fresh empty Object, the
                        // view cannot tell the two outcomes apart by which method is called; only
                        // the argument differs.
                        super.onFailure(e);
                        // 失败时同样通知视图继续
                        view.showSaveResult(new Object());
                    }
                }
        );
    }
}
