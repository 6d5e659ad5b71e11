/*
 * Fetches a page of messages and a message index summary, and passes each result to its matching
 * view method. Both requests go through one model taken from the service registry, which onDetach
 * releases when present.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.MessageContract;
import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePresenter extends BasePresenter<MessageContract.View2> implements MessageContract.Presenter {

    private MessageContract.Model messageModel = ServiceRegistry.getInstance().getMessageModel();

    @Override
    public void onDetach() {
        if(messageModel!=null){
            messageModel.release();
        }
    }

    /**
     * Arguments fill keys by position, not by name: area is sent as pageNo, keyword as pageSize
     * and limit as type. Callers must pass the page number, page size and message type in that
     * order; for example ("1", "20", "0") asks for page 1 with 20 rows of type 0.
     */
    @Override
    public void loadMessages(String area, String keyword,String limit) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo",area);
        map.put("pageSize",keyword);
        map.put("type",limit);
        messageModel.requestMessages(map, view, new SimpleResultCallback<List<MessageEntity>>() {
            @Override
            public void onSuccess(List<MessageEntity> entities) {
                view.showMessages(entities);
            }
        });
    }

    /**
     * Sends an empty parameter map to requestMessageIndex and passes the returned
     * MessageIndexEntity to showMessageIndex. No message ids or flags are sent from this side.
     */
    @Override
    public void markAllRead() {
        HashMap<String, String> map = new HashMap<>();
        messageModel.requestMessageIndex(map, view, new SimpleResultCallback<MessageIndexEntity>() {
            @Override
            public void onSuccess(MessageIndexEntity entity) {
                view.showMessageIndex(entity);
            }
        });
    }
}
