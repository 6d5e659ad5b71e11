/*
 * Holds the relative API paths and a few plain text keys that the HTTP layer builds on, all as
 * public static string fields with no methods. Nearly every path has the form version/area/action,
 * such as "v2/goods/goodsearch", with no leading slash, and baseUrl ends in a slash, so joining
 * the two puts exactly one separator between them. Each field except baseUrl is a compile-time
 * constant, so the compiler copies its text into every class that reads it. baseUrl is an ordinary
 * mutable static, so readers see whatever value it holds at that moment. Some constants hold
 * identical text, and a block near the end holds keys rather than paths.
 */
package com.velvevia.mall.android.http.common;

/**
 * Declares only static fields and no constructor, so Java supplies a public no-argument one; the
 * class is meant to be read through its static members, and an instance would add no state of its
 * own.
 */
public class ApiPaths {

    /**
     * The version segment is chosen per path and cannot be inferred from the area: this usermanage
     * route is v1, while escProgress just below sits under the same workbench/usermanage area at
     * v3.
     */
    public static final String userNoticeLogs = "v1/workbench/usermanage/usernoticelogs";// 施工升级通知记录

    public static final String escProgress = "v3/workbench/usermanage/escprogress"; // 查询工程服务机构当前正在施工工程

    public static final String modifyPhoneCheck = "v1/user/modifyphonecheck";

    public static final String modifyPhone = "v1/user/modifyphone";

    /**
     * Has only a version and an area, with no action segment, unlike most paths here; appended to
     * baseUrl it still gets a single separator, because baseUrl ends with a slash and this value
     * starts without one.
     */
    public static final String index = "v1/index";//首页

    public static final String goodsCateList = "v1/goods/catelist";

    public static final String goodsBrandList = "v1/goods/brandlist";

    public static final String randomCates= "v2/goods/randomcates";//品类搜索

    public static final String goodSearch = "v2/goods/goodsearch";//搜索商品

    /**
     * Uses the same goodsearch action and v2 version as goodSearch, but under workbench/usermanage
     * instead of goods, so the two constants name different paths; choose by area, not by the
     * action word.
     */
    public static final String manageGoodSearch = "v2/workbench/usermanage/goodsearch";//用户管理->搜索商品

    /**
     * Pairs with cartList: same cartlist action, but under v1/workbench/usermanage rather than
     * v1/goods; manageAddCart, manageModifyCartNum and manageDelCart split from their goods
     * counterparts the same way.
     */
    public static final String manageCartList = "v1/workbench/usermanage/cartlist";//购物车列表->用户管理

    public static final String goodBrandSearch= "v1/goods/goodbrandsearch";//品牌搜索

    public static final String goodSearchShopList = "v2/goods/goodsearchshoplist";//品牌搜索->品牌详情

    public static final String randomShops = "v1/goods/randomshops";

    public static final String shopIndex = "v3/index/shopindex";//品类搜索->品类详情

    public static final String brandIndex = "v1/goods/brandindex";//品牌搜索->品牌详情

    public static final String addCollection = "v1/user/addcollection";//收藏品牌

    public static final String shopListByType = "v3/goods/shoplistbytype";//品类搜索->品类详情

    public static final String brandIndexList = "v1/goods/brandindexlist";//品牌搜索->品牌详情->品牌列表

    public static final String shopGoodSearch = "v2/goods/shopgoodsearch";//品类搜索->品类详情->搜索商品

    public static final String goodsInfo = "v1/goods/goodsinfo";//商品详情

    /**
     * Shares the commentlist action with manageCommentList, which sits under
     * v3/workbench/usermanage, so the two constants address different paths despite the matching
     * last segment.
     */
    public static final String goodsCommentList = "v1/goods/commentlist";//商品详情->评价列表

    public static final String orderAfterServiceList = "v1/order/orderafterservicelist";//我的订单->售后订单

    public static final String orderAfterServiceDetail = "v1/order/orderafterservicedetail";//售后服务->售后详情

    public static final String orderAfterServiceAdd = "v1/order/orderafterserviceadd";//售后服务->添加售后

    public static final String addCart = "v1/goods/addcart";//加入购物车

    public static final String manageAddCart = "v1/workbench/usermanage/addcart";//加入购物车->用户管理

    public static final String manageModifyCartNum = "v1/workbench/usermanage/modifycartnum";//修改购物车商品数量->用户管理

    /**
     * Keeps a capital letter where its neighbours are all lower case; under the URI standard the
     * path part is case-sensitive, so the literal has to stay exactly as written rather than being
     * lowercased to match the others.
     */
    public static final String goodsAttr = "v1/goods/goodsAttr";//获取商品规格和价格

    public static final String manageDelCart = "v1/workbench/usermanage/delcart"; //删除购物车->用户管理

    public static final String cartList = "v1/goods/cartlist";//购物车列表

    public static final String delCart = "v1/goods/delcart";//删除购物车

    public static final String modifyCartNum = "v1/goods/modifycartnum";//修改购物车商品数量

    public static final String modifyCart = "v1/goods/modifycart";//修改购物车

    public static final String pay = "v1/order/pay";//订单支付

    public static final String orderDetail = "v1/order/orderdetail";//订单详情

    /**
     * Holds exactly the same text as orderDetail, so either constant yields the same request path;
     * whatever sets the two detail screens apart cannot come from the path, only from what goes
     * with the request.
     */
    public static final String orderDetailAlt = "v1/order/orderdetail";//我的订单详情

    public static final String myProductCollections = "v1/user/myproductcollections";//查询收藏产品列表

    public static final String orderCancel = "v1/order/ordercancel";//订单取消

    public static final String orderDel = "v1/order/orderdel";//订单删除

    public static final String shopList = "v1/workbench/shoplist";//商家列表--工作台

    /**
     * workbench, workbench1 and workbench12 are distinct second segments, so constants with the
     * same action under different ones point to different paths.
     */
    public static final String escOrgLogisticsList = "v1/workbench1/escorglogisticslist";//查询物流费用列表

    public static final String escOrgLogisticsDelete = "v1/workbench1/escorglogisticsdelete";//删除物流费用列表

    public static final String escOrgLogisticsAdd = "v1/workbench1/escorglogisticsadd";//新增物流费用列表

    public static final String escOrgLogisticsModify = "v1/workbench1/escorglogisticsmodify";//修改物流费用列表

    /**
     * Ends in orderconfirm like orderConfirm and orderConfirmWorkbench, but its second segment is
     * order rather than workbench, so it is a different path from both.
     */
    public static final String orderConfirmSubmit = "v1/order/orderconfirm";//确认订单提交

    /**
     * Another path with camel case inside it; the case rule noted at goodsAttr applies here and to
     * the other mixed-case workbench1 and workbench12 routes.
     */
    public static final String escOrgBaseInfoChange = "v1/workbench1/escOrgBaseInfoChange";//工程服务机构基本信息修改

    public static final String queryImOrFdcList = "v1/workbench12/queryImOrFdcList";//查询 ImOrFdc 集合

    public static final String workAssetsIndex = "v1/workbench12/workassetsindex";//资产首页

    public static final String getEscOrgBaseInfo = "v1/workbench1/getEscOrgBaseInfo";//查询EscOrg信息

    public static final String selectEscOrgChangeBrand = "v1/workbench1/selectEscOrgChangeBrand";//获得可管理或可申请的品牌列表

    public static final String escOrgChangeBrandRate = "v1/workbench1/escOrgChangeBrandRate";// 品牌管理

    public static final String addMemberFudianzhang = "v1/workbench1/addmemberfudianzhang";// 服务机构添加真正加盟商会员

    public static final String memberListIndexCount = "v1/workbench1/memberListIndexCount";// 会员列表统计

    public static final String memberGradeCountByFx = "v1/workbench1/membergradcountbyfx";// 获取三角分销商数目

    public static final String memberGradeListByFx = "v1/workbench1/membergradelistbyfx";// 获取三角分销商列表

    public static final String memberListIndex = "v2/workbench/memberlistindex";// 首页获取加盟商列表

    public static final String getShopBrandsList = "v1/workbench1/getShopBrandsList";// 获取商家品牌列表

    public static final String setShopBrandsRate = "v1/workbench1/setShopBrandsRate";// 设置商家品牌可获得积分

    public static final String getGoodsByShopId = "v1/workbench1/getGoodsByShopId";// 获取商品申请列表

    /**
     * The literal reads changShopGoodStatesUP, which does not match the field name; the assigned
     * text, not the identifier, is what callers receive, so renaming the field leaves the path
     * unchanged.
     */
    public static final String changeShopGoodStatus = "v1/workbench1/changShopGoodStatesUP";// 修改商家可售商品状态

    public static final String getGoodsByBrandId = "v1/workbench1/getGoodsByBrandId";// 获取可售商品列表

    /**
     * The path text again departs from the field name (Logictics, EesOrgId); editing the
     * identifier is harmless, but editing the string changes the route.
     */
    public static final String selectLogisticsChargeByEscOrgId = "v1/workbench1/selectLogicticsChargeByEesOrgId";//查询机构物流费用列表

    public static final String queryUserIntegralBillInfo = "v1/user/queryUserIntegralBillInfo";// 获取用户积分列表

    public static final String queryRoleMoney = "v1/workbench12/queryRoleMoney";// 角色钱包信息

    public static final String getDispatchByStatus = "v1/workbench1/getDispachByStatus";// 佣金转账管理(商家)公用

    public static final String deleteOrderDispatch = "v1/workbench1/deleteOrderDispatch";// 审核撤回方法

    /**
     * Holds the same text as changeOrderDispatchStatusAgain and
     * changeOrderDispatchStatusWorkbench, even though their comments describe refusing, agreeing
     * and account management; with one shared path, those actions can differ only in what
     * accompanies the request.
     */
    public static final String changeOrderDispatchStatus = "v1/workbench1/changOrderDispatchStatues";// 拒绝转账

    public static final String changeOrderDispatchStatusAgain = "v1/workbench1/changOrderDispatchStatues";// 同意转账

    public static final String getUserBankCardInfo = "v1/workbench12/getUserBankCardInfo";// 获取账户的银行卡信息

    public static final String orderSaleDetailRefund = "v1/workbench/ordersaledetailrefund";

    public static final String deleteOrRepd = "v1/workbench12/deleteOrRePd";// 删除或发布部建

    public static final String queryMasterList = "v1/workbench12/queryMasterList";// 查询部建数据列表(这个只有 机构有)

    public static final String orderConfirmation = "v1/workbench12/confirmation";

    public static final String orderFollowDispatch = "v1/workbench/orderfollowdispatch";// 跟进派单

    public static final String orderFollowDispatchConfirm = "v1/workbench/orderfollowdispatchconfirm";// 跟进派单确认

    public static final String orderConfirmDetail = "v1/workbench/orderconfirmdetail";// 订单确认详情

    /**
     * Same text as orderConfirmWorkbench, so the two are interchangeable as paths.
     */
    public static final String orderConfirm = "v1/workbench/orderconfirm";

    /**
     * Absolute and ending in a slash, unlike the relative paths around it; oauthAccessToken and
     * userInfo match the public WeChat SNS endpoint names under this host, so they belong after
     * this base and not after baseUrl.
     */
    public static final String weixinSnsBaseUrl = "https://api.weixin.qq.com/sns/";

    public static final String countAppNotice = "v1/workbench12/countAppNotice";

    public static final String bankCardList = "v1/workbench/bankcardlist";

    public static final String withdraw = "v2/workbench/withdraw";//提款

    public static final String updateAppNoticeStatus = "v1/workbench12/updateAppNoticeStatus";

    public static final String orderSaleDetail = "v2/workbench/ordersaledetail";//转账订单详情

    public static final String orderList = "v2/workbench/orderlist";//订单列表

    public static final String updatePrepayRate = "v1/workbench/updateprepayrate";//编辑预付款

    public static final String listShopInfo = "v1/workbench12/listShopInfo";//查询我的店铺商家信息

    public static final String updateMaxPayIntegrateRate = "v2/workbench/updatemaxpayintegraterate";//编辑单店铺积分分佣比例

    public static final String listBrandByEscOrgId = "v1/workbench1/listbrandbyescorgid";//服务机构代理品牌列表

    public static final String listMaxPayIntegrateRate = "v1/workbench1/listmaxpayintegraterate";//查询品牌比例

    public static final String addSecondary = "v1/workbench/addsecondary";//添加机构二级账户

    public static final String editSecondary = "v1/workbench/usermanage/editsecondary";//编辑机构二级账户

    public static final String userDetail = "v3/user/detail";//客户详情

    /**
     * Only this path and goDistributor use the v4 version segment.
     */
    public static final String regMaster = "v4/user/regmaster";//部建

    public static final String regCheckList = "v1/workbench12/regchecklist";//加盟商审核

    public static final String regCheckDetail = "v3/workbench/usermanage/regcheckdetail";//加盟商审核详情

    public static final String userDetailByUnionId = "v3/user/detailbyunionid";//根据unionid查询用户详情

    public static final String regCheckPass = "v1/workbench12/regcheckpass";//加盟商审核通过

    public static final String rejectReason = "v1/workbench12/rejectreason";//加盟商审核驳回

    /**
     * The last segment is spelled confim in the literal; the Confirm in the field name does not
     * change the value.
     */
    public static final String regOrgIdentityInfoConfirm = "v1/user/regorgidentityinfoconfim";//提交认证资料

    public static final String goRegOrgIdentityInfo = "v1/user/goregorgidentityinfo";//加盟商信息查询

    public static final String goDistributor = "v4/user/godistributor";//分销商信息查询

    public static final String billDetailDz = "v1/workbench12/billdetaildz";//账单明细

    public static final String billDetailDisAndShop = "v1/workbench12/billdetaildisandshop";//账单明细

    public static final String billDetailFdz = "v1/workbench12/billdetailfdz";//账单明细

    public static final String orderFollowLogisticsCheck = "v1/workbench/orderfollowlogisticscheck";//工作台-跟进订单-跟进运单

    public static final String orderFollowServices = "v1/workbench/orderfollowservices";//获取售后订单列表

    public static final String orderFollowServicesConfirm = "v1/workbench/orderfollowservicesconfirm";//售后区卖家发已送货

    public static final String orderSaleCheckSj = "v1/workbench/ordersalechecksj";//售后区审核

    public static final String orderSaleDetailSj = "v1/workbench/ordersaledetailsj";//售后区详情

    /**
     * A third constant with the text of changeOrderDispatchStatus.
     */
    public static final String changeOrderDispatchStatusWorkbench = "v1/workbench1/changOrderDispatchStatues";//商家收款账管理

    // user

    public static final String exit = "v1/user/exit";

    public static final String pushSetting = "v1/user/pushsetting";

    public static final String pushSettingDetail = "v1/user/pushsettingdetail";

    /**
     * Unlike the v1/user paths nearby, this one sits under its own wechatIntegration segment,
     * written in camel case.
     */
    public static final String getUserCouponInfo = "v1/wechatIntegration/getUserCouponInfo";//获取用户优惠券信息

    public static final String bindPhone = "v1/user/bindphone";//绑定手机号

    public static final String getSecondary = "v1/index/getsecondary";//获取商家二级账户信息

    public static final String orderFollowLogisticsDetail = "v1/workbench/orderfollowlogisticsdetail";//跟进运单详情

    /**
     * Despite the similar name, this differs from orderList in both version and area (v1/order
     * against v2/workbench), not in version alone.
     */
    public static final String orderListV1 = "v1/order/orderlist";//订单列表

    public static final String genOrder = "v2/order/genorder";//生成订单

    public static final String scanSettlement = "v2/goods/scansettlement";//扫描支付

    public static final String settlement = "v2/goods/settlement";//结算

    public static final String orderSale = "v2/workbench/ordersale";//转账订单列表

    public static final String orderSaleDetailConfirm = "v2/workbench/ordersaledetailconfirm";//转账订单确认(售后转账)

    public static final String updateUserDecorationInfo = "v1/workbench12/updateUserDecorationInfo";//编辑装修案例

    public static final String saveUserDecorationInfo = "v1/workbench12/saveUserDecorationInfo";//添加装修案例

    public static final String listUserDecorationDict = "v1/workbench12/listUserDecorationDict";// 获取装修案例 分类列表

    /**
     * Same text as listUserDecorationDict.
     */
    public static final String listUserDecorationDictAlt = "v1/workbench12/listUserDecorationDict";// 获取装修案例 分类列表

    public static final String listUserDecorationInfoByType = "v1/workbench12/listUserDecorationInfoByType";// 根据分类获取装修案例列表

    public static final String deleteUserDecorationInfo = "v1/workbench12/deleteUserDecorationInfo";// 删除装修案例

    public static final String getUserDecorationInfoById = "v1/workbench12/getUserDecorationInfoById";// 获取设计案例详情

    public static final String openCityList = "v1/sys/opencitylist";//开通城市列表

    public static final String orderSaleDetailEdit = "v2/workbench/ordersaledetailedit";//编辑转账订单详情

    public static final String orderReconfirm = "v1/workbench/orderreconfirm";//订单重新确认

    public static final String orderDispatchList = "v2/workbench/orderdispatchlist";//派单列表

    public static final String orderDispatchDetail = "v2/workbench/orderdispatchdetail"; // 派单详情

    /**
     * The literal spells Detil and keeps camel case; both must stay as written for the path to be
     * unchanged.
     */
    public static final String getOrderDetailByOrderId = "v1/workbench1/getOrderDetilByOrderId"; // 根据订单id查询订单详情

    public static final String billRelationOrder = "v1/workbench12/billrelationorder"; // 关联订单未对账

    public static final String orderSaleDetailConfirmV2 = "v1/workbench/ordersaledetailconfirmv2"; // 转账订单确认

    public static final String orderSaleDetailSettlement = "v1/workbench/ordersaledetailsettlement"; // 计算转账金额

    public static final String orderSaleDetailDel = "v1/workbench/ordersaledetaildel";

    public static final String orderSaleDetailAdd = "v1/workbench/ordersaledetailadd";

    public static final String orderFollowLogistics = "v2/workbench/orderfollowlogistics"; // 跟进运单

    public static final String getMemberCallList = "v1/sys/getmembercalllist"; // 获取会员联系列表

    public static final String openCityAndEscOrgList = "v1/sys/opencityandescorglist"; // 开通城市及服务机构列表

    public static final String escBindBrand = "v1/workbench/escbindbrand"; // 服务机构绑定/解绑品牌

    public static final String listBrandsByEscOrg = "v1/workbench/listbrandsbyescorg"; // 服务机构绑定/解绑品牌列表

    public static final String brandListByType = "v1/goods/brandlistbytype"; // 查询某品类全部品牌列表

    public static final String escOrgBrandSort = "v1/workbench/escorgbrandsort"; // 品牌展示排序

    public static final String changeEscBindGoodsStatus = "v1/workbench/changeescbindgoodsstatus"; // 更改机构绑定商品状态

    public static final String listGoodsStatusByEscOrg = "v1/workbench/listgoodsstatusbyescorg"; // 查询服务机构商品状态

    public static final String orderSaleCheckListSj = "v1/workbench/ordersalechecklistsj"; // 工作台售后区列表

    public static final String listSjShopByEscOrg = "v1/workbench/shopmanage/listsjshopbyescorg";// 商家管理列表

    public static final String updateSjShopMaxPayIntegrateRate = "v1/workbench/shopmanage/updatesjshopmaxpayintegraterate";// 编辑单个商家最大积分赠送比例-全部商品

    public static final String updateSjShopGoodsMaxPayIntegrateRate = "v1/workbench/shopmanage/updatesjshopgoodsmaxpayintegraterate";// 编辑单个商家最大积分赠送比例-单个商品

    public static final String shopConf = "v1/workbench/shopmanage/shopconf";

    public static final String shopQrcode = "v1/workbench/shopmanage/shopqrcode";

    public static final String listOpenBrandsByArea = "v1/workbench/listopenbrandsbyarea";// 根据区域查询开通品牌

    /**
     * Same text as billDetailDisAndShop. Apart from this pair, each billDetail constant has its
     * own suffix, such as dz, fdz, master or disanddesigner, so they are distinct paths even
     * though they share one comment.
     */
    public static final String billDetailDisAndShopAlt = "v1/workbench12/billdetaildisandshop";// 账单明细

    public static final String billDetailMaster = "v1/workbench12/billdetailmaster";// 账单明细

    public static final String goRegOrgShopInfo = "v1/user/goregorgshopinfo";// 查询注册店铺信息

    public static final String regOrgShopInfo = "v1/user/regorgshopinfo";// 提交注册店铺信息

    public static final String regOrg = "v2/user/regorg";// 注册机构

    public static final String userLogin = "v3/user/login";// 登录

    public static final String workbenchHelp = "v1/workbench12/workbenchhelp";// 服务机构工作台帮助

    public static final String checkEscOrg = "v1/workbench/checkescorg";// 校验服务机构

    public static final String listEscOrgCates = "v1/workbench/listescorgcates"; // 服务机构品类列表

    public static final String saveLogisticsCharge = "v1/workbench/savelogisticscharge";//物流费用管理(保存)

    /**
     * Not just a newer orderDetail: besides the v2 prefix, its area is workbench rather than
     * order.
     */
    public static final String orderDetailV2 = "v2/workbench/orderdetail";//订单详情

    public static final String changeGoodsStatus = "v1/workbench/changegoodsstatus";//商品绑定--创建

    public static final String listGoodsStatusByShopAndBrand = "v1/workbench/listgoodsstatusbyshopandbrand";//商品绑定列表

    public static final String shopBindBrand = "v1/workbench/shopbindbrand";//品牌绑定

    public static final String listBrandsByShopId = "v1/workbench/listbrandsbyshopid";//品牌绑定--列表

    public static final String saveShopInfo = "v1/workbench/saveshopinfo";//编辑商家信息

    /**
     * Same text as getUserBankCardInfo.
     */
    public static final String getUserBankCardInfoAlt = "v1/workbench12/getUserBankCardInfo";//获取账户的银行卡信息

    public static final String banks = "v1/workbench/banks"; // 银行列表

    public static final String saveBankCard = "v2/workbench/savebankcard"; // 新增银行卡 - 审核

    public static final String delBankCard = "v1/workbench/delbankcard"; // 删除银行卡

    public static final String orderSaleServiceListSj = "v1/workbench/ordersaleservicelistsj"; // 售后订单列表

    public static final String orderSaleServiceSj = "v1/workbench/ordersaleservicesj"; // 售后区-申请退款

    public static final String countOrderNotice = "v1/user/countordernotice";// 通知统计

    public static final String orderReconfirmList = "v1/workbench/orderreconfirmlist";// 关联待确认订单

    public static final String orderConfirmList = "v1/workbench/orderconfirmlist";//关联已打款订单

    /**
     * Same text as orderConfirm.
     */
    public static final String orderConfirmWorkbench = "v1/workbench/orderconfirm";// 日志打款

    public static final String cityList = "v1/sys/citylist";// 查询城市列表

    public static final String showIndexSort = "v1/workbench/escmanage/showindexsort";// 获取首页品类+展示机构

    public static final String goodsSecondCateSearch = "v1/goods/goodssecondcatesearch";// 搜索入口/查询二级品类商品

    /**
     * The declaration runs onto the next line; the semicolon and the trailing comment there still
     * close this field, and the value is only the quoted text.
     */
    public static final String orderFollowServicesDetail = "v1/workbench/orderfollowservicesdetail"

            ;// 售后订单列表详情
    public static final String setOutDistributor = "v1/workbench/usermanage/setoutdistributor";// 移出分销商

    public static final String saveProgressHouse = "v1/progress/saveprogresshouse";// 保存进度阶段测量框

    public static final String decorationListByType = "v1/workbench/usermanage/decorationlistbytype";// 装修公司查询

    public static final String decorationRecommend = "v1/workbench/usermanage/decorationrecommend";

    public static final String decorationUnrecommend = "v1/workbench/usermanage/decorationunrecommend";

    public static final String designerList = "v3/workbench/usermanage/designerlist";// 设计师查找

    public static final String designerDetail = "v3/workbench/usermanage/designerdetail";// 设计师详情

    public static final String designerUserList = "v3/workbench/usermanage/designeruserlist";// 设计师用户列表

    public static final String houseRecommend = "v3/workbench/usermanage/houserecommend";

    public static final String designerUserRelationship = "v3/workbench/usermanage/designeruserrelationship";

    public static final String progressTipsList = "v3/workbench/usermanage/progresstipslist";

    public static final String saveProgressTips = "v1/progress/saveprogresstips";

    public static final String decorationProgressAll = "v1/progress/decorationprogressall";

    /**
     * The path ends in deletedtip, not deletetip, which the field name does not reflect.
     */
    public static final String deleteProgressTip = "v1/progress/deletedtip";

    public static final String manageCommentList = "v3/workbench/usermanage/commentlist";

    public static final String updateDesigner = "v3/workbench/usermanage/updatedesigner";

    public static final String houseServiceDetail = "v3/workbench/usermanage/houseservicedetail";

    public static final String finishHouseService = "v3/workbench/usermanage/finishhouseservice";

    public static final String saveTemplate = "v3/workbench/usermanage/savetemplate";

    public static final String templateList = "v3/workbench/usermanage/templatelist";

    public static final String deleteTemplate = "v3/workbench/usermanage/deletetemplate";// 删除

    public static final String useTemplate = "v3/workbench/usermanage/usetemplate";// 使用模板

    public static final String templateDetail = "v3/workbench/usermanage/templatedetail";// 模板详情

    public static final String listEscOrgGoodsPayIntegrateRate = "v1/workbench1/listescorggoodspayintegraterate";// 添加商品管理

    public static final String editMemberRemark = "v1/workbench/editmemberremark";// 编辑会员备注

    public static final String readGroupMessage = "v1/workbench/usermanage/readgroupmessage";// 已读消息

    public static final String unbindService = "v1/workbench/usermanage/unbindservice";

    public static final String groupTop = "v1/workbench/usermanage/grouptop";

    public static final String unbindServiceCheck = "v1/workbench/usermanage/unbindservicecheck";

    public static final String unbindShop = "v1/workbench/usermanage/unbindshop";

    public static final String unbindInstaller = "v1/workbench/usermanage/unbindinstaller";

    public static final String goodsSecondCateByShopId = "v1/goods/goodssecondcatebyshopid";

    public static final String groupDetails = "v3/workbench/usermanage/groupdetails";

    public static final String listShopByArea = "v1/workbench/escmanage/listshopbyarea";

    public static final String listGoodsByShopId = "v1/workbench/escmanage/listgoodsbyshopId";

    public static final String topOrIndex = "v1/workbench/escmanage/toporindex";// 置顶/取消首页推荐

    public static final String toBeCrediteds = "v1/workbench/assetsmanage/tobecrediteds";// 待出账

    public static final String topOrIndexListAlt = "v1/workbench/escmanage/toporindexlist";// 工程机构端待定申请列表

    public static final String getShowIndex = "v1/goods/getshowindex";// 获取首页工程商品分类列表

    public static final String buySettlement = "v1/goods/buysettlement";// 直接购买

    public static final String commissionDetail = "v1/workbench/commissiondetail";// 分佣记录

    public static final String shopTopOrIndexList = "v1/workbench/escmanage/shoptoporindexlist";// 工程机构商户置顶申请列表

    public static final String shopTopOrIndex = "v1/workbench/escmanage/shoptoporindex";// 商家置顶设置首页推荐

    public static final String shopTopOrIndexSort = "v1/workbench/escmanage/shoptoporindexsort";// 服务机构商家排序

    public static final String promotionGraphicList = "v1/workbench/escmanage/promotiongraphiclist";// 推广图文列表

    public static final String promotionGraphicDetail = "v1/workbench/escmanage/promotiongraphicdetail";// 推广图文详情

    public static final String shareOrder = "v1/workbench/order/shareorder";// 分享订单

    public static final String selectDecorationListByType = "v1/index/selectdecorationlistbytype";// 按类型查询装修列表

    public static final String goEditSecondary = "v1/workbench/usermanage/goeditsecondary";// 查询待编辑的二级账户

    public static final String getOssToken = "v1/sys/getosstoken";// 获取OSS token

    public static final String setEarnestMoney = "v3/workbench/usermanage/setearnestmoney";// 设置定金

    public static final String billDetailDisAndDesigner = "v1/workbench12/billdetaildisanddesigner";// 账单明细

    /**
     * From here to deleteAttentionCommodity, the values are not path-shaped: none has a version
     * prefix or a slash. searchList1 through searchList12, and searchList13 below, all hold the
     * same text, so comparing by value with equals or a switch treats them as one key.
     */
    public static final String searchList1 = "searchList";

    public static final String searchList2 = "searchList";

    public static final String searchList3 = "searchList";

    public static final String searchList4 = "searchList";

    public static final String searchList5 = "searchList";

    public static final String searchList6 = "searchList";

    public static final String searchList7 = "searchList";

    public static final String searchList8 = "searchList";

    public static final String searchList9 = "searchList";

    public static final String searchList10 = "searchList";

    public static final String searchList11 = "searchList";

    public static final String searchList12 = "searchList";

    public static final String placeholderAa = "aa";

    public static final String testInstance = "testinst";

    public static final String cityListKey = "cityList";

    /**
     * Written in upper case with underscores, unlike every other value in the class.
     */
    public static final String deleteAttentionCommodity = "DELETE_ATTENTION_COMMODITY";

    /**
     * Same text as searchList1 to searchList12, although it is declared apart from them.
     */
    public static final String searchList13 = "searchList";


    // wx
    public static final String oauthAccessToken = "oauth2/access_token";

    /**
     * Like oauthAccessToken, this has no version prefix and belongs after weixinSnsBaseUrl;
     * appended to baseUrl it would not form a path like the others.
     */
    public static final String userInfo = "userinfo";

    public static final String sms = "v1/user/sms";

    /**
     * Mirrors modifyPhoneCheck and modifyPhone: a check path and a change path under v1/user whose
     * last segments differ only by the trailing check.
     */
    public static final String modifyPwdCheck = "v1/user/modifypwdcheck";

    public static final String modifyPwd = "v1/user/modifypwd";

    public static final String modifyInfo = "v1/user/modifyinfo";

    public static final String escOrgList = "v1/user/escorglist";

    public static final String saveAddress = "v1/user/saveaddress";

    public static final String addresses = "v1/user/addresses";

    public static final String orgCityList = "v1/user/orgcitylist";

    /**
     * Adds a bycity suffix to the escorglist action of escOrgList; orgCityList is a separate path
     * under the same v1/user area.
     */
    public static final String escOrgListByCity = "v1/user/escorglistbycity";

    //sys

    public static final String version = "v1/sys/version";

    public static final String getDict = "v1/sys/getdict";

    public static final String uploadImgInfo = "v1/sys/uploadimginfo";

    //order

    public static final String orderCommentAdd = "v1/order/ordercommentadd";

    //user
    public static final String myShopCollections = "v1/user/myshopcollections";

    public static final String messagesIndex = "v1/user/messagesindex";

    public static final String messages = "v1/user/messages";

    public static final String addressDefault = "v1/user/addressdefault";

    public static final String delAddress = "v1/user/deladdress";

    /**
     * Counterpart of addCollection: both sit under v1/user and differ only in the add or del
     * prefix of the last segment.
     */
    public static final String delCollection = "v1/user/delcollection";

    /**
     * Unlike every other field, this is not final and so not a compile-time constant: it is read
     * at run time and any code may reassign it, changing the base for later reads while the
     * relative paths stay as compiled. Its trailing slash matters for joining: with it, appending
     * "v1/sys/version" gives one separator, and without it the last segment would run straight
     * into the version.
     */
    public static String baseUrl = "https://a.mall.example/api/api/";

}
