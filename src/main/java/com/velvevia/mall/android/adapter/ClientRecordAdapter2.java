/*
 * Shows client-record reminders as rows of four kinds, and each entry's type string picks the
 * kind. getItemViewType parses that string. onCreateViewHolder turns the number into one of four
 * holder classes, and any unrecognised value gets the customer-order layout. onBindViewHolder then
 * sends each holder, by its class, to the matching bind method. The list is set by setBeans and
 * read by index in every bind method. Refund rows also build a nested four-column image grid from
 * a JSON array of image strings, and tapping an image opens SeeImgActivity.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.entity.ClientRecordEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

/**
 * @desc:客户记录提醒ADAPTER
 */
public class ClientRecordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constant is both the parsed value of an entry's type string and the view type for that
     * row. For example, type "3" parses to 3 and produces a MerchantOrderHolder bound by
     * bindMerchantOrder.
     */
    public  static  final  int CUSTOMER_ORDER_TYPE=0x02;//客户下单
    public  static  final  int MERCHANT_ORDER_TYPE=0x03;//商家发货
    public  static  final  int INSTALL_SERVICE_TYPE=0x04;//安装服务提醒
    public  static  final  int CLIENT_REFUND_TYPE=0x05;//客户退款
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setBeans is called and kept by reference. getItemCount reports 0 while it is
     * null, so no bind method runs before data arrives.
     */
    private List<ClientRecordEntity.ChildListBean> beanList;

    public ClientRecordAdapter2(Context context) {
        this.context = context;
        inflater=LayoutInflater.from(context);

    }

    /**
     * Replaces the whole list and redraws every row. Passing null makes the adapter report zero
     * rows.
     */
    public void setBeans(List<ClientRecordEntity.ChildListBean> beans) {
        this.beanList = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The parsed type becomes the view type. Values other than 2 to 5 still reach
        // onCreateViewHolder, where the default branch handles them.
        return DecimalUtils.parseInt(beanList.get(position).getType());
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both yield 0; otherwise the list size is returned.
        return beanList == null || beanList.size() == 0 ? 0 : beanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        // Holder choice depends only on the view type, and each case inflates its own layout for
        // the parent without attaching it.
        switch (viewType) {
            case CUSTOMER_ORDER_TYPE:
                holder=new CustomerOrderHolder(inflater.inflate(R.layout.child_client_order_item,parent,false));
                break;
            case MERCHANT_ORDER_TYPE:
                holder=new MerchantOrderHolder(inflater.inflate(R.layout.merchant_order_item,parent,false));
                break;
            case INSTALL_SERVICE_TYPE:
                holder=new InstallHolder(inflater.inflate(R.layout.install_service_item,parent,false));
                break;
            case CLIENT_REFUND_TYPE:
                holder=new RefundHolder(inflater.inflate(R.layout.client_item,parent,false));
                break;
            default:
                // Any other value, such as 1 or 7, still gets a holder, so this method never
                // returns null. That row is then filled by bindCustomerOrder, because binding goes
                // by holder class.
                holder=new CustomerOrderHolder(inflater.inflate(R.layout.child_client_order_item,parent,false));
                break;

        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtils.log("onBindViewHolder:position:"+position);
        // Dispatch goes by holder class, not by view type. The four holder classes are separate,
        // so exactly one branch matches each holder.
        if (holder instanceof RefundHolder){
            bindRefund((RefundHolder) holder,position);
        } else if (holder instanceof MerchantOrderHolder){
            bindMerchantOrder((MerchantOrderHolder) holder,position);

        }else if (holder instanceof CustomerOrderHolder){
            bindCustomerOrder((CustomerOrderHolder) holder,position);

        }else if (holder instanceof InstallHolder){
            bindInstall((InstallHolder) holder,position);

        }

    }

    /**
     * Fills an installation reminder with creation time, installer name and installer phone. The
     * status label is always the fixed text "待安装".
     */
    public void bindInstall(final InstallHolder holder, int position) {
        ClientRecordEntity.ChildListBean bean= beanList.get(position);
        holder.typeName.setText("[安装服务提醒]");
        holder.timeText.setText(bean.getCreated());
        holder.installNameText.setText(bean.getInstallerUserName());
        holder.installPhoneText.setText(bean.getInstallerUserMobile());
        // The click reads the number back from the TextView when tapped. A recycled holder
        // therefore dials the phone last bound into it, and repeated taps are throttled by
        // ClickUtils.
        ClickUtils.throttleClick(holder.installPhoneText, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PhoneUtils.callPhone(context,holder.installPhoneText.getText().toString().trim());
            }
        });
        holder.orderStatusText.setText("待安装");

    }

    public  void bindCustomerOrder(CustomerOrderHolder holder,int position) {
        ClientRecordEntity.ChildListBean bean= beanList.get(position);
        holder.typeName.setText("[客户下单提醒]");
        holder.timeText.setText(bean.getCreated());
        // The status line of a customer order shows the currency text from R.string.money followed
        // by the order price formatted by PriceUtils.
        holder.orderStatusText.setText(context.getResources().getString(R.string.money)+ PriceUtils.formatPrice(bean.getOrderPrice()));
    }

    public  void bindMerchantOrder(MerchantOrderHolder holder, int position) {
        ClientRecordEntity.ChildListBean bean= beanList.get(position);
        holder.typeName.setText("[商家接单发货提醒]");
        holder.timeText.setText(bean.getCreated());
        // The order status string is parsed to an int, and codes 0 to 11 each set their own label.
        // Any other value sets no text, so the view keeps whatever it last displayed.
        switch (DecimalUtils.parseInt(bean.getOrderStatus())) {
            case 0:
                holder.orderStatusText.setText("待完善");
                break;
            case 1:
                holder.orderStatusText.setText("待审核");
                break;
            case 2:
                holder.orderStatusText.setText("已审核");
                break;
            case 3:
                holder.orderStatusText.setText("生产中");
                break;
            case 4:
                holder.orderStatusText.setText("待接单");
                break;
            case 5:
                holder.orderStatusText.setText("确认订单");
                break;
            case 6:
                holder.orderStatusText.setText("已服务且已发货");
                break;

            case 7:
                holder.orderStatusText.setText("已完成");
                break;
            case 8:
                holder.orderStatusText.setText("已取消");
                break;
            case 9:
                holder.orderStatusText.setText("退款");
                break;
            case 10:
                holder.orderStatusText.setText("已完善");
                break;
            case 11:
                holder.orderStatusText.setText("订单已回执确认");
                break;

        }

    }

    /**
     * Fills a refund reminder with the refund amount, the reason, and an image grid that is
     * rebuilt on every bind.
     */
    public void bindRefund(RefundHolder holder,int position) {
        ClientRecordEntity.ChildListBean bean= beanList.get(position);
        holder.typeName.setText("[客户退款提醒]");
        holder.timeText.setText(bean.getCreated());
        holder.refundPriceText.setText(context.getResources().getString(R.string.money)+ PriceUtils.formatPrice(bean.getOrderRefundPrice()));
        // An empty or null reason sets an explicit empty string, so a recycled holder does not
        // keep an earlier row's reason.
        if (!TextUtils.isEmpty(bean.getOrderRefundReason())) {
           holder.refundInfoText.setText(bean.getOrderRefundReason());
        } else {
           holder.refundInfoText.setText("");
        }
        //退款图片列表
        holder.imageRecycler.setLayoutManager(new GridLayoutManager(context,4));
        // The grid's layout manager and adapter are replaced on every bind, giving four images per
        // grid row.
        holder.imageRecycler.setHasFixedSize(true);
        // Gson reads the field as a JSON array of strings; for example, a two-element array yields
        // a two-item list. A null field makes fromJson return null.
        List<String> imgList=new Gson().fromJson(bean.getOrderRefundImageSrc(), new TypeToken<List<String>>(){}.getType());
        // The grid is hidden when the parsed list is null or empty, and shown otherwise.
        holder.imageRecycler.setVisibility(imgList==null||imgList.size()==0? View.GONE:View.VISIBLE);
        // A new image adapter is built for each bind around the parsed list. Tapping an image
        // passes the adapter's data and the tapped index to SeeImgActivity.start.
        final MerchantAllianceImageAdapter adapter=new MerchantAllianceImageAdapter(context,imgList);
        holder.imageRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SeeImgActivity.start(context,adapter.getData(),position);

            }
        });

    }

    //商家订单
    public static class MerchantOrderHolder extends RecyclerView.ViewHolder{
        private View lineView;
        private TextView typeName,timeText;
        private LinearLayout orderStatusLayout;
        private TextView orderStatusText;

        public MerchantOrderHolder(View itemView) {
            super(itemView);
            lineView= itemView.findViewById(R.id.view_line);
            typeName=itemView.findViewById(R.id.tv_type_name);
            timeText=itemView.findViewById(R.id.tv_time);
            orderStatusLayout=itemView.findViewById(R.id.ly_order_status);
            orderStatusText=itemView.findViewById(R.id.tv_order_status);

        }
    }

    //客户下单
    public static class CustomerOrderHolder extends RecyclerView.ViewHolder{
        private View lineView;
        private TextView typeName,timeText;
        private LinearLayout orderStatusLayout;
        private TextView orderStatusText;

        public CustomerOrderHolder(View itemView) {
            super(itemView);
            lineView= itemView.findViewById(R.id.view_line);
            typeName=itemView.findViewById(R.id.tv_type_name);
            timeText=itemView.findViewById(R.id.tv_time);
            orderStatusLayout=itemView.findViewById(R.id.ly_order_status);
            orderStatusText=itemView.findViewById(R.id.tv_order_status);

        }
    }

    //安装提醒
    public static class InstallHolder extends RecyclerView.ViewHolder{
        private View lineView;
        private TextView typeName,timeText;
        private LinearLayout orderStatusLayout;
        private TextView orderStatusText;
        private LinearLayout installLayout;
        private TextView installNameText,installPhoneText;

        public InstallHolder(View itemView) {
            super(itemView);
            lineView= itemView.findViewById(R.id.view_line);
            typeName=itemView.findViewById(R.id.tv_type_name);
            timeText=itemView.findViewById(R.id.tv_time);
            orderStatusLayout=itemView.findViewById(R.id.ly_order_status);
            orderStatusText=itemView.findViewById(R.id.tv_order_status);
            installLayout=itemView.findViewById(R.id.ly_installation);
            installNameText=itemView.findViewById(R.id.tv_installation_name);
            installPhoneText=itemView.findViewById(R.id.tv_installation_phone);

        }
    }

    //退款
    public static class RefundHolder extends RecyclerView.ViewHolder{
        private View lineView;
        private TextView typeName,timeText;
        private LinearLayout refundPriceLayout;
        private TextView refundPriceText;
        private LinearLayout refundLayout;
        private TextView  refundInfoText;
        private RecyclerView imageRecycler;

        public RefundHolder(View itemView) {
            super(itemView);
            lineView= itemView.findViewById(R.id.view_line);
            typeName=itemView.findViewById(R.id.tv_type_name);
            timeText=itemView.findViewById(R.id.tv_time);
            refundPriceLayout=itemView.findViewById(R.id.ly_refund_price);
            refundPriceText=itemView.findViewById(R.id.tv_refund_price);
            refundLayout=itemView.findViewById(R.id.ly_refund);
            refundInfoText=itemView.findViewById(R.id.tv_refund_info);
            imageRecycler=itemView.findViewById(R.id.recycleView);

        }
    }
}
