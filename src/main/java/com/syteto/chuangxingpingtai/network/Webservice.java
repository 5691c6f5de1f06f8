/*
 * Turns an integer request code plus a content string into one call on the inherited client field.
 * createWebReqObservable hands back the resulting Observable unsubscribed, or null for codes it
 * lacks, while Execute passes it with the caller's Observer to subscribeOnCreate, which runs the
 * work on a new thread and delivers results on the Android main thread. A separate path wraps a
 * base64 image in an OCR request body, sends it through the static syncClient that the static
 * initializer builds once per class load, and scans the reply text for name and num fields. The
 * OCR callback writes the instance field results and ocrPost reads it, so ocrPost clears it before
 * sending and reads it only after orcRequest returns.
 */
package com.syteto.chuangxingpingtai.network;

import com.alibaba.cloudapi.sdk.BaseApiClientBuildParam;
import com.alibaba.cloudapi.sdk.SdkConstant;
import com.syteto.chuangxingpingtai.network.orcapi.AsyncOcrApiClient;
import com.syteto.chuangxingpingtai.network.orcapi.SyncOcrApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Maps integer request codes to calls on the inherited client, and also sends identity-card images
 * to the OCR service. A request code must name the same client method in Execute and
 * createWebReqObservable.
 */
public class Webservice extends AbsWebservice {
	/**
	 * Parsed once when the class loads; the string is a fixed, well-formed media type, so
	 * MediaType.parse returns a usable value rather than null.
	 */
	public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

	Observable<Object>  processObserv;

	private static AsyncOcrApiClient asyncClient = null;
	//保存查询结果
	private String results = "";
	/**
	 * Shared by every Webservice instance and assigned only in the static initializer below, so it
	 * is ready before any ocrPost call can run.
	 */
	private static SyncOcrApiClient syncClient = null;
	static {
		// 云市场分配到的AppKey和AppSecret
		BaseApiClientBuildParam param = new BaseApiClientBuildParam();
		// TODO:请替换为真实的appKey和appSecret
		param.setAppKey("YOUR_APP_KEY");
		param.setAppSecret("YOUR_APP_SECRET");

		// Runs once, when the class is initialised; if build throws here, class initialisation
		// fails and later use of Webservice raises an initialisation error instead of reaching
		// ocrPost.
		syncClient = SyncOcrApiClient.build(param);
	}

	/**
	 * 根据身份证的图片以Base64对图片进行编码，进行OCR识别
	 * @param img 图片的base64编码
	 * @return 姓名和身份证号list
	 */
	public List<String> ocrPost(String img){
		// Filled in order: name first if found, then num if found. It can hold 0, 1 or 2 entries,
		// and a missing name leaves num at index 0, so callers cannot rely on position alone.
		List<String> result = new ArrayList<>();
		String resp = "";
		// Cleared before each request so that text from an earlier call on this instance is never
		// parsed as this call's answer.
		results = "";
		// Exceptions from encoding the body, from the request call and from the string slicing
		// below all land in the same catch, which returns whatever result already holds.
		try{
			//组装请求数据
			String body ="{" +
					"    \"inputs\":[" +
					"        {" +
					"            \"image\": {" +
					"                \"dataType\": 50," +
					"                \"dataValue\": \""+img+"\"" +
					"            }," +
					"            \"configure\": {" +
					"                \"dataType\": 50," +
					"                \"dataValue\": \"{\\\"side\\\":\\\"face\\\"}\"" +
					"            }" +
					"        }" +
					"    ]" +
					"}";
			// img is placed unescaped inside a JSON string; plain base64 uses only letters,
			// digits, plus, slash and equals, so the body stays valid JSON for such input. The
			// configure dataValue is itself a JSON string whose decoded value is the object with
			// side set to face. The body is turned into bytes with the SDK's encoding constant.
			syncClient.orcRequest(body.getBytes(SdkConstant.CLOUDAPI_ENCODING), new Callback() {

				// On a transport failure only the stack trace is printed, results stays empty, and
				// ocrPost returns an empty list.
				@Override
				public void onFailure(Call call, IOException e){
					// 接口调用异常
					e.printStackTrace();
				}

				// Only status 200 reaches getResultString; any other status closes the response
				// without reading it, so results stays empty and ocrPost returns an empty list.
				@Override
				public void onResponse(Call call, Response response) throws IOException{
					if(response.code()==200)
						results = getResultString(response);
					else
						response.close();
				}
			});
			// Takes whatever results holds at the moment orcRequest returns; if onResponse has not
			// stored a reply by then, resp is empty and the early return below fires.
			resp = results;
			// Writes the full reply text, including the header lines added by getResultString, to
			// standard output.
			System.out.print("resp:" + resp);
			// An empty reply yields the empty list without any parsing.
			if (resp.equals(""))
				return result;
			//解析返回结果
			int index = resp.indexOf("name");
			if(index==-1) {}
			else {
				// If no comma follows the match, indexOf gives -1 and the substring call throws;
				// the catch then returns the list as it stands, empty at this point.
				int endPosition = resp.indexOf(",", index);
				String line = resp.substring(index, endPosition);
				// Takes the text after the first colon and stops one character before the last
				// quote. For a fragment such as name\":\"Li\" the colon is at 6 and the last quote
				// at 12, so substring(7, 11) yields \"Li and the replace below strips the
				// backslash-quote pair to give Li.
				String name = line.substring(line.indexOf(":") + 1, line.lastIndexOf("\"")-1);
				// An empty slice is still added to the list, so a present but blank field shows up
				// as an empty string rather than being skipped.
				if(!name.equals(""))
					name = name.replace("\\\"", "");
				// Added only when the name key was found; otherwise the list has no entry for it.
				result.add(name);

			}

			// The search starts again from the beginning of resp, not from after the name field,
			// so it finds the first num in the whole text.
			index = resp.indexOf("num");
			if(index==-1) {}
			else {
				// Same rule as for name: with no later comma the substring throws and the catch
				// returns the list holding only the name, if one was added.
				int endPosition = resp.indexOf(",", index);
				String line = resp.substring(index, endPosition);
				// Same slicing as for name: for num\":\"123\" the colon is at 5 and the last quote
				// at 11, so substring(6, 10) gives \"123 and the replace leaves 123.
				String num = line.substring(line.indexOf(":") + 1, line.lastIndexOf("\"")-1);
				if(!num.equals(""))
					num = num.replace("\\\"", "");
				// The number is appended after the name, so a full result is the name at index 0
				// and the number at index 1.
				result.add(num);
			}
		}catch(Exception e){
			// The stack trace is printed and the method falls through to return the partly filled
			// list rather than rethrowing.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 用于获取OCR返回的Result
	 * @param response
	 */
	private static String getResultString(Response response) throws IOException{
		// Builds one display string: a header line, the status code, an error line for non-200
		// replies, then the decoded body. ocrPost searches this whole string, so the header text
		// must not contain the words name or num.
		StringBuilder result = new StringBuilder();
		result.append("【服务器返回结果为】").append("\n").append("\n");
		result.append("ResultCode:").append("\n").
				append(response.code()).append("\n").append("\n");

		// ocrPost calls this only for status 200, so this branch is skipped on that path. If the
		// header is absent, response.header returns null and StringBuilder appends the four
		// letters null.
		if (response.code() != 200){
			result.append("错误原因：").
					append(response.header("X-Ca-Error-Message")).append("\n").append("\n");
		}
		// The whole body is read into memory and decoded with the SDK's encoding constant; an
		// OkHttp response body can be read only once, so nothing else may read it before this.
		result.append("ResultBody:").append("\n").append(new String(response.body().
				bytes(), SdkConstant.CLOUDAPI_ENCODING));

		// Returns the assembled text; the IOException from reading the body propagates to the
		// caller, here the onResponse callback.
		return result.toString();

	}

	//根据请求码创建请求的Observable，未知请求码返回null
	public Observable createWebReqObservable(int requestCode, String content) {
		// Stays null when requestCode matches no case, so callers must check for null before
		// subscribing. No scheduler is applied here, unlike Execute, so the caller chooses the
		// threads.
		Observable createObservable = null;
		// Covers codes 1 to 12, 14 to 18, 20 to 31 and 34 to 36; every code here except 34 is also
		// handled by Execute with the same client method.
		switch (requestCode) {
		case 1:                  //登录
			// Only builds the Observable; whether any request happens before subscription depends
			// on the client method, which this class does not control.
			createObservable =client.login(content);
			break;
		case 2:              //计算费用
			createObservable =client.orderCost(content);
			break;
		case 3:           //条形码上传
			createObservable =client.scanUpload(content);
			break;
		case 4:             //客户信息查询
			createObservable =client.customerInfo(content);
			break;
		case 5:           //下单提交
			createObservable =client.orderUpload(content);
			break;
		case 6:              //网点查询
			createObservable =client.stationInfo(content);
			break;
		case 7:         //网点区域查询
			createObservable =client.stationAreaInfo(content);
			break;
		case 8:               //收件状态查询
			createObservable =client.OrderInfo(content);
			break;
		case 9:         //收件人信息查询
			createObservable =client.snCustomerInfo(content);
			break;
		case 10:             //发动态url
			createObservable =client.urlMenuInfo(content);
			break;
		case 11:                  //注册
			createObservable =client.register(content);
			break;
		case 12:
			createObservable =client.versionInfo(content);
			break;
		// Code 13 has no case here, although Execute maps it to advertisementInfo, so this method
		// returns null for 13.
		case 14:
			createObservable =client.payTypeInfo(content);
			break;
		case 15:
			createObservable =client.ImgTypeInfo(content);
			break;
		case 16:         //离线单据查询
			createObservable =client.waitScanInfo(content);
			break;
		case 17:        //车辆信息获取
			createObservable =client.carInfo(content);
			break;
		case 18:        //库存信息获取
			createObservable =client.storeInfo(content);
			break;
		// Neither this switch nor Execute has a case for 19, so 19 yields null here and no call in
		// Execute.
		case 20:        //查询信息获取
			createObservable =client.getSearchInfo(content);
			break;
		case 21:        //代收费信息获取
			createObservable =client.getDsfareInfo(content);
			break;
		case 22:        //代收费信息上传
			createObservable =client.getDsfareUploadInfo(content);
			break;
		case 23:        //手机充值和分公司信息获取
			createObservable =client.getAccountInfo(content);
			break;
		case 24:
			createObservable =client.getGoodsNameInfo(content);
			break;
		case 25:
			createObservable =client.upShuJuCaiJi(content);
			break;
		case 26:
			createObservable =client.getTaskInfo(content);
			break;
		case 27:
			createObservable =client.scanUploadPDA(content);
			break;
		case 28:
			createObservable =client.downKHDM(content);
			break;
		case 29:
			createObservable =client.downSendCustomerInfo(content);
			break;
		case 30:
			createObservable =client.downReveiveCustomerInfo(content);
			break;
		case 31:
			createObservable =client.UploadTask(content);
			break;
		// 34 is the one code this method handles that Execute lacks; calling Execute with 34 does
		// nothing.
		case 34:        //批量库存信息获取
			createObservable =client.BatchStoreInfo(content);
			break;
		case 35:
            createObservable =client.getTransComInfo(content);
            break;
        case 36:
            createObservable =client.getCheckInfo(content);
            break;
		// Unknown codes leave createObservable at null.
		default:
			break;

		}
		// The Observable is returned unsubscribed; the caller must subscribe it.
		return createObservable;
	}

	/**
	 * Builds the request for requestCode and subscribes callBackObserver straight away. Unknown
	 * codes, including 19, 34, 45, 53, 93 and 94, fall through to default and do nothing, so the
	 * observer is never notified. Adding a code means a new case here and, if the raw Observable
	 * is needed, one in createWebReqObservable with the same number.
	 */
	public void Execute(int requestCode, String content,Observer callBackObserver) {
		// Case labels may appear in any order in a Java switch, and the compiler rejects a
		// repeated label, so each number maps to exactly one client method here; adding a case
		// must use a number not already present, such as one above 441.
		switch (requestCode) {
		case 1:                  //登录
			// Each case passes the content string unchanged to one client method and hands the
			// resulting Observable to subscribeOnCreate with the same observer.
			subscribeOnCreate(client.login(content),callBackObserver);
			break;
			// 332 sits next to 1 rather than in numeric order; its place in the switch has no
			// effect on matching.
			case 332:                  //点击登录
			subscribeOnCreate(client.getLoginInfo(content),callBackObserver);
			break;
		case 2:              //计算费用
			subscribeOnCreate(client.orderCost(content),callBackObserver);
			break;
			// 49 sits next to 2 and maps to orderCost_dazhihui, a different client method from
			// orderCost, even though both cases carry the same trailing comment.
			case 49:              //计算费用
			subscribeOnCreate(client.orderCost_dazhihui(content),callBackObserver);
			break;
		case 3:           //条形码上传
			subscribeOnCreate(client.scanUpload(content),callBackObserver);
			break;
		case 4:             //客户信息查询
			subscribeOnCreate(client.customerInfo(content),callBackObserver);
			break;
		case 5:           //下单提交
			subscribeOnCreate(client.orderUpload(content),callBackObserver);
			break;
		case 6:              //网点查询
			subscribeOnCreate(client.stationInfo(content),callBackObserver);
			break;
		case 7:         //网点区域查询
			subscribeOnCreate(client.stationAreaInfo(content),callBackObserver);
			break;
		case 8:               //收件状态查询
			subscribeOnCreate(client.OrderInfo(content),callBackObserver);
			break;
		case 9:         //收件人信息查询
			subscribeOnCreate(client.snCustomerInfo(content),callBackObserver);
			break;
		case 10:             //发动态url
			subscribeOnCreate(client.urlMenuInfo(content),callBackObserver);
			break;
		case 11:                  //注册
			subscribeOnCreate(client.register(content),callBackObserver);
			break;
			case 12:
			subscribeOnCreate(client.versionInfo(content),callBackObserver);
			break;
		// 13 appears only in this switch; createWebReqObservable returns null for it.
		case 13:
			subscribeOnCreate(client.advertisementInfo(content),callBackObserver);
			break;
		case 14:
			subscribeOnCreate(client.payTypeInfo(content),callBackObserver);
			break;
		case 15:
			subscribeOnCreate(client.ImgTypeInfo(content),callBackObserver);
			break;
		case 16:         //离线单据查询
			subscribeOnCreate(client.waitScanInfo(content),callBackObserver);
			break;
		case 17:        //车辆信息获取
			subscribeOnCreate(client.carInfo(content),callBackObserver);
			break;
		case 18:        //库存信息获取
			subscribeOnCreate(client.storeInfo(content),callBackObserver);
			break;
			// Codes 20 to 31 map to the same client methods as in createWebReqObservable.
			case 20:        //查询信息获取
				subscribeOnCreate(client.getSearchInfo(content),callBackObserver);
				break;
			case 21:        //代收费信息获取
				subscribeOnCreate(client.getDsfareInfo(content),callBackObserver);
				break;
			case 22:        //代收费信息上传
				subscribeOnCreate(client.getDsfareUploadInfo(content),callBackObserver);
				break;
			case 23:        //手机充值和分公司信息获取
				subscribeOnCreate(client.getAccountInfo(content),callBackObserver);
				break;
				case 24:
				subscribeOnCreate(client.getGoodsNameInfo(content),callBackObserver);
				break;
			case 25:
				subscribeOnCreate(client.upShuJuCaiJi(content),callBackObserver);
				break;
			case 26:
				subscribeOnCreate(client.getTaskInfo(content),callBackObserver);
				break;
			case 27:
				subscribeOnCreate(client.scanUploadPDA(content),callBackObserver);
				break;
			case 28:
				subscribeOnCreate(client.downKHDM(content),callBackObserver);
				break;
			case 29:
				subscribeOnCreate(client.downSendCustomerInfo(content),callBackObserver);
				break;
			case 30:
				subscribeOnCreate(client.downReveiveCustomerInfo(content),callBackObserver);
				break;
			case 31:
				subscribeOnCreate(client.UploadTask(content),callBackObserver);
				break;
				// 32 and 33 exist only in this switch.
				case 32:
				subscribeOnCreate(client.getATaskInfo(content),callBackObserver);
				break;
				case 33:
				subscribeOnCreate(client.getBTaskInfo(content),callBackObserver);
				break;
            // 35 and 36 are the last codes shared with createWebReqObservable; from 37 onward,
            // codes exist only here.
            case 35:
                subscribeOnCreate(client.getTransComInfo(content),callBackObserver);
                break;
            case 36:
                subscribeOnCreate(client.getCheckInfo(content),callBackObserver);
                break;
				// 37 to 44 run in sequence; 45 has no case, so the next label is 46.
				case 37:
				subscribeOnCreate(client.getCalStationInfo(content),callBackObserver);
				break;
				case 38:
				subscribeOnCreate(client.getWaitSignInfoDetail(content),callBackObserver);
				break;
				case 39:
				subscribeOnCreate(client.getTransStationInfoReq(content),callBackObserver);
				break;
				case 40:
				subscribeOnCreate(client.getInsideTransfer(content),callBackObserver);
				break;
				case 41:
				subscribeOnCreate(client.getEditPasswd(content),callBackObserver);
				break;
				case 42:
				subscribeOnCreate(client.getCheckOrderNo(content),callBackObserver);
				break;
				case 43:
				subscribeOnCreate(client.getCollecting1(content),callBackObserver);
				break;
				case 44:
				subscribeOnCreate(client.getCollecting2(content),callBackObserver);
				break;
				// 46 to 48 follow the gap at 45; 49 is handled above, beside 2.
				case 46:
				subscribeOnCreate(client.getCollectingUpload(content),callBackObserver);
				break;
				case 47:
				subscribeOnCreate(client.getReturnSign(content),callBackObserver);
				break;
				case 48:
				subscribeOnCreate(client.getReturnSignUpload(content),callBackObserver);
				break;
				// 50 to 52 run in sequence, and 53 has no case, so the next label is 54.
				case 50:
				subscribeOnCreate(client.getPayBarCodeReq(content),callBackObserver);
				break;
				case 51:
				subscribeOnCreate(client.getSetUnusualReq(content),callBackObserver);
				break;
				case 52:
				subscribeOnCreate(client.getSetUnusualUpload(content),callBackObserver);
				break;

				// From 54 the codes run without gaps up to 92.
				case 54:
				subscribeOnCreate(client.getNoticeInfo(content),callBackObserver);
				break;
				case 55:
				subscribeOnCreate(client.getReadUpload(content),callBackObserver);
				break;
				case 56:
				subscribeOnCreate(client.getRecordInfo(content),callBackObserver);
				break;
				case 57:
				subscribeOnCreate(client.getSumLineInfo(content),callBackObserver);
				break;
				case 58:
				subscribeOnCreate(client.getOrderPr(content),callBackObserver);
				break;
				case 59:
				subscribeOnCreate(client.getWisdomByProvince(content),callBackObserver);
				break;
				case 60:
				subscribeOnCreate(client.getWeixinInvoice(content),callBackObserver);
				break;
				case 61:
				subscribeOnCreate(client.getProvinceInfo(content),callBackObserver);
				break;
				case 62:
				subscribeOnCreate(client.getScanListDetail(content),callBackObserver);
				break;
				case 63:
				subscribeOnCreate(client.getSubCompanyInfo(content),callBackObserver);
				break;
				case 64:
				subscribeOnCreate(client.getScanCompareInfo(content),callBackObserver);
				break;
				case 65:
				subscribeOnCreate(client.getTrackInfo(content),callBackObserver);
				break;
				case 66:
				subscribeOnCreate(client.getOrderPricePayInfo(content),callBackObserver);
				break;
			// 67 and 68 pair getControlInfo with getControlUpload, the same name stem with Info
			// and Upload, a pattern many later groups follow.
			case 67:
				subscribeOnCreate(client.getControlInfo(content),callBackObserver);
				break;
			case 68:
				subscribeOnCreate(client.getControlUpload(content),callBackObserver);
				break;
			case 69:
				subscribeOnCreate(client.getSignLabelPrint(content),callBackObserver);
				break;
			case 70:
				subscribeOnCreate(client.getStationInfoByEndCity(content),callBackObserver);
				break;
			case 71:
				subscribeOnCreate(client.getProceedsBySub(content),callBackObserver);
				break;
			case 72:
				subscribeOnCreate(client.getProceedsByPayType(content),callBackObserver);
				break;
			case 73:
				subscribeOnCreate(client.getProceedsByCity(content),callBackObserver);
				break;
			case 74:
				subscribeOnCreate(client.getT_Barcode(content),callBackObserver);
				break;
			case 75:
				subscribeOnCreate(client.getT_ScanInfoUpload(content),callBackObserver);
				break;
			// 74 to 77 are two pairs: getT_Barcode with getT_ScanInfoUpload, and the same two
			// names with a KC suffix.
			case 76:
				subscribeOnCreate(client.getT_BarcodeKC(content),callBackObserver);
				break;
			case 77:
				subscribeOnCreate(client.getT_ScanInfoUploadKC(content),callBackObserver);
				break;
			case 78:
				subscribeOnCreate(client.getCarDriverInfo(content),callBackObserver);
				break;
			case 79:
				subscribeOnCreate(client.getCarTypeInfo(content),callBackObserver);
				break;
			case 80:
				subscribeOnCreate(client.getEditOrder(content),callBackObserver);
				break;
			case 81:
				subscribeOnCreate(client.getEditOrderUpload(content),callBackObserver);
				break;
			case 82:
				subscribeOnCreate(client.getOnTrackInfo(content),callBackObserver);
				break;
			case 83:
				subscribeOnCreate(client.getOnTrackStatus(content),callBackObserver);
				break;
			case 84:
				subscribeOnCreate(client.getOnTrackUpload(content),callBackObserver);
				break;
			case 85:
				subscribeOnCreate(client.getReceiptInfo(content),callBackObserver);
				break;
			case 86:
				subscribeOnCreate(client.getReceiptUpload(content),callBackObserver);
				break;
			case 87:
				subscribeOnCreate(client.getDeleteOrder(content),callBackObserver);
				break;
			case 88:
				subscribeOnCreate(client.getDeleteOrderUpload(content),callBackObserver);
				break;
			case 89:
				subscribeOnCreate(client.getDispatchInfo(content),callBackObserver);
				break;
			case 90:
				subscribeOnCreate(client.getDispatchInfoDetail(content),callBackObserver);
				break;
			case 91:
				subscribeOnCreate(client.getDispatchUpload(content),callBackObserver);
				break;
			case 92:
				subscribeOnCreate(client.getSubCompanInfo(content),callBackObserver);
				break;
			// 93 and 94 have no case, so numbering resumes at 95 and then runs without gaps up to
			// 331.
			case 95:
				subscribeOnCreate(client.getReceiveACheck(content),callBackObserver);
				break;
			case 96:
				subscribeOnCreate(client.getReceiveACheckUpload(content),callBackObserver);
				break;
			case 97:
				subscribeOnCreate(client.getReceiveACheckDetail(content),callBackObserver);
				break;
			case 98:
				subscribeOnCreate(client.getUnloadingInfo(content),callBackObserver);
				break;
			case 99:
				subscribeOnCreate(client.getUnloadingUpload(content),callBackObserver);
				break;
			case 100:
				subscribeOnCreate(client.getDriverFuelFilling(content),callBackObserver);
				break;
			case 101:
				subscribeOnCreate(client.getGetInitialInfo(content),callBackObserver);
				break;
			// 102 to 120 mostly name T_OrdersHuoTiHuo methods, interleaved with lookups such as
			// CarrierSettingsSelect, T_CarInfoSelect and three HeadquartersIdSelect variants at
			// 107 to 109.
			case 102:
				subscribeOnCreate(client.getT_OrdersXiaLaSelect(content),callBackObserver);
				break;
			case 103:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoSelect(content),callBackObserver);
				break;
			case 104:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoSelect2(content),callBackObserver);
				break;
			case 105:
				subscribeOnCreate(client.getCarrierSettingsSelect(content),callBackObserver);
				break;
			case 106:
				subscribeOnCreate(client.getT_CarInfoSelect(content),callBackObserver);
				break;
			case 107:
				subscribeOnCreate(client.getHeadquartersIdSelect1(content),callBackObserver);
				break;
			case 108:
				subscribeOnCreate(client.getHeadquartersIdSelect2(content),callBackObserver);
				break;
			case 109:
				subscribeOnCreate(client.getHeadquartersIdSelect3(content),callBackObserver);
				break;
			case 110:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoUpload(content),callBackObserver);
				break;
			case 111:
				subscribeOnCreate(client.getT_OrdersXiaLaTHSelect(content),callBackObserver);
				break;
			case 112:
				subscribeOnCreate(client.getT_DistrListsHuoTiHuoSelect(content),callBackObserver);
				break;
			// 113 to 118 are two triples of Select1, Select2 and Upload, for ZengDan and then
			// JianDan; 119 and 120 form a TiaoZheng pair of Select1 and Upload.
			case 113:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoZengDanSelect1(content),callBackObserver);
				break;
			case 114:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoZengDanSelect2(content),callBackObserver);
				break;
			case 115:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoZengDanUpload(content),callBackObserver);
				break;
			case 116:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoJianDanSelect1(content),callBackObserver);
				break;
			case 117:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoJianDanSelect2(content),callBackObserver);
				break;
			case 118:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoJianDanUpload(content),callBackObserver);
				break;
			case 119:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoTiaoZhengSelect1(content),callBackObserver);
				break;
			case 120:
				subscribeOnCreate(client.getT_OrdersHuoTiHuoTiaoZhengUpload(content),callBackObserver);
				break;
			// 121 to 132 repeat the HuoTiHuo layout for ZhongZhuan: Select, Select2 and Upload, a
			// DistrLists select, ZengDan and JianDan triples, then a TiaoZheng pair.
			case 121:
				subscribeOnCreate(client.getT_OrdersZhongZhuanSelect(content),callBackObserver);
				break;
			case 122:
				subscribeOnCreate(client.getT_OrdersZhongZhuanSelect2(content),callBackObserver);
				break;
			case 123:
				subscribeOnCreate(client.getT_OrdersZhongZhuanUpload(content),callBackObserver);
				break;
			case 124:
				subscribeOnCreate(client.getT_DistrListsZhongZhuanSelect(content),callBackObserver);
				break;
			case 125:
				subscribeOnCreate(client.getT_OrdersZhongZhuanZengDanSelect1(content),callBackObserver);
				break;
			case 126:
				subscribeOnCreate(client.getT_OrdersZhongZhuanZengDanSelect2(content),callBackObserver);
				break;
			case 127:
				subscribeOnCreate(client.getT_OrdersZhongZhuanZengDanUpload(content),callBackObserver);
				break;
			case 128:
				subscribeOnCreate(client.getT_OrdersZhongZhuanJianDanSelect1(content),callBackObserver);
				break;
			case 129:
				subscribeOnCreate(client.getT_OrdersZhongZhuanJianDanSelect2(content),callBackObserver);
				break;
			case 130:
				subscribeOnCreate(client.getT_OrdersZhongZhuanJianDanUpload(content),callBackObserver);
				break;
			case 131:
				subscribeOnCreate(client.getT_OrdersZhongZhuanTiaoZhengSelect1(content),callBackObserver);
				break;
			case 132:
				subscribeOnCreate(client.getT_OrdersZhongZhuanTiaoZhengUpload(content),callBackObserver);
				break;
			// 133 to 144 repeat the same layout for PeiSong, except that the TiaoZheng pair at 140
			// and 141 comes before the JianDan triple at 142 to 144.
			case 133:
				subscribeOnCreate(client.getT_OrdersPeiSongSelect(content),callBackObserver);
				break;
			case 134:
				subscribeOnCreate(client.getT_OrdersPeiSongSelect2(content),callBackObserver);
				break;
			case 135:
				subscribeOnCreate(client.getT_OrdersPeiSongUpload(content),callBackObserver);
				break;
			case 136:
				subscribeOnCreate(client.getT_DistrListsPeiSongSelect(content),callBackObserver);
				break;
			case 137:
				subscribeOnCreate(client.getT_OrdersPeiSongZengDanSelect1(content),callBackObserver);
				break;
			case 138:
				subscribeOnCreate(client.getT_OrdersPeiSongZengDanSelect2(content),callBackObserver);
				break;
			case 139:
				subscribeOnCreate(client.getT_OrdersPeiSongZengDanUpload(content),callBackObserver);
				break;
			case 140:
				subscribeOnCreate(client.getT_OrdersPeiSongTiaoZhengSelect1(content),callBackObserver);
				break;
			case 141:
				subscribeOnCreate(client.getT_OrdersPeiSongTiaoZhengUpload(content),callBackObserver);
				break;
			case 142:
				subscribeOnCreate(client.getT_OrdersPeiSongJianDanSelect1(content),callBackObserver);
				break;
			case 143:
				subscribeOnCreate(client.getT_OrdersPeiSongJianDanSelect2(content),callBackObserver);
				break;
			case 144:
				subscribeOnCreate(client.getT_OrdersPeiSongJianDanUpload(content),callBackObserver);
				break;
			// 145 to 147 cover getDispatchRecord, getDrivingRecord and getDispatchRecordDetail.
			case 145:
				subscribeOnCreate(client.getDispatchRecord(content),callBackObserver);
				break;
			case 146:
				subscribeOnCreate(client.getDrivingRecord(content),callBackObserver);
				break;
			case 147:
				subscribeOnCreate(client.getDispatchRecordDetail(content),callBackObserver);
				break;
			case 148:
				subscribeOnCreate(client.getT_OrdersSelect(content),callBackObserver);
				break;
			// 148 to 157 are T_Orders methods: a general select, ShenQin upload, CompanyName
			// select, three ShenHe methods, and four CaiDan methods.
			case 149:
				subscribeOnCreate(client.getT_OrdersShenQinUpload(content),callBackObserver);
				break;
			case 150:
				subscribeOnCreate(client.getT_OrdersCompanyNameSelect(content),callBackObserver);
				break;
			case 151:
				subscribeOnCreate(client.getT_OrdersShenHe(content),callBackObserver);
				break;
			case 152:
				subscribeOnCreate(client.getT_OrdersShenHeSelect(content),callBackObserver);
				break;
			case 153:
				subscribeOnCreate(client.getT_OrdersShenHeUpload(content),callBackObserver);
				break;
			case 154:
				subscribeOnCreate(client.getT_OrdersCaiDan(content),callBackObserver);
				break;
			case 155:
				subscribeOnCreate(client.getT_OrdersCaiDanMinXi(content),callBackObserver);
				break;
			case 156:
				subscribeOnCreate(client.getT_OrdersCaiDanUpload(content),callBackObserver);
				break;
			case 157:
				subscribeOnCreate(client.getT_OrdersCaiDanType(content),callBackObserver);
				break;
			// 158 to 169 all name T_Unusual methods, including a ZrYes pair and a Fixedloss
			// triple.
			case 158:
				subscribeOnCreate(client.getT_UnusualT_OrdersSelect(content),callBackObserver);
				break;
			case 159:
				subscribeOnCreate(client.getT_UnusualReceSiteNameSelect(content),callBackObserver);
				break;
			case 160:
				subscribeOnCreate(client.getT_UnusualTypeSelect(content),callBackObserver);
				break;
			case 161:
				subscribeOnCreate(client.getT_UnusualT_OrdersUpload(content),callBackObserver);
				break;
			case 162:
				subscribeOnCreate(client.getT_UnusualT_OrdersTJSelect(content),callBackObserver);
				break;
			case 163:
				subscribeOnCreate(client.getT_UnusualSelectZrYes(content),callBackObserver);
				break;
			case 164:
				subscribeOnCreate(client.getT_UnusualSelectZrYesUpload(content),callBackObserver);
				break;
			case 165:
				subscribeOnCreate(client.getT_UnusualSelectFixedlossSelect(content),callBackObserver);
				break;
			case 166:
				subscribeOnCreate(client.getT_UnusualSelectFixedloss(content),callBackObserver);
				break;
			case 167:
				subscribeOnCreate(client.getT_UnusualSelectFixedlossUpload(content),callBackObserver);
				break;
			case 168:
				subscribeOnCreate(client.getT_UnusualT_OrdersTJSelectXialaYc(content),callBackObserver);
				break;
			case 169:
				subscribeOnCreate(client.getT_UnusualSelectTj(content),callBackObserver);
				break;
			// 170 to 173 are the ReturnNum group: a XiaLa select, two selects and an upload.
			case 170:
				subscribeOnCreate(client.getT_OrdersReturnNumXiaLa(content),callBackObserver);
				break;
			case 171:
				subscribeOnCreate(client.getT_OrdersReturnNum(content),callBackObserver);
				break;
			case 172:
				subscribeOnCreate(client.getT_OrdersReturnNum2(content),callBackObserver);
				break;
			case 173:
				subscribeOnCreate(client.getT_OrdersReturnNumUpload(content),callBackObserver);
				break;
			// 174 to 188 are T_Receipts methods, with ZenDan and JianDan triples, a TiaoZ pair, a
			// DaBao pair and a JIES triple.
			case 174:
				subscribeOnCreate(client.getT_ReceiptsXiaLa(content),callBackObserver);
				break;
			case 175:
				subscribeOnCreate(client.getT_Receipts(content),callBackObserver);
				break;
			case 176:
				subscribeOnCreate(client.getT_ReceiptsZenDan1(content),callBackObserver);
				break;
			case 177:
				subscribeOnCreate(client.getT_ReceiptsZenDan2(content),callBackObserver);
				break;
			case 178:
				subscribeOnCreate(client.getT_ReceiptsZenDan2Upload(content),callBackObserver);
				break;
			case 179:
				subscribeOnCreate(client.getT_ReceiptsJianDan1(content),callBackObserver);
				break;
			case 180:
				subscribeOnCreate(client.getT_ReceiptsJianDan2(content),callBackObserver);
				break;
			case 181:
				subscribeOnCreate(client.getT_ReceiptsJianDan2Upload(content),callBackObserver);
				break;
			case 182:
				subscribeOnCreate(client.getT_ReceiptsTiaoZ(content),callBackObserver);
				break;
			case 183:
				subscribeOnCreate(client.getT_ReceiptsTiaoZUpload(content),callBackObserver);
				break;
			case 184:
				subscribeOnCreate(client.getT_ReceiptsDaBao(content),callBackObserver);
				break;
			case 185:
				subscribeOnCreate(client.getT_ReceiptsDaBaoUpload(content),callBackObserver);
				break;
			case 186:
				subscribeOnCreate(client.getT_ReceiptsJIES(content),callBackObserver);
				break;
			case 187:
				subscribeOnCreate(client.getT_ReceiptsJIES2(content),callBackObserver);
				break;
			case 188:
				subscribeOnCreate(client.getT_ReceiptsJIESUpload(content),callBackObserver);
				break;
			// 189 to 201 hold triples for Ff, HuiDanphotoTuihui, LingDan and HuiDan, with
			// getT_OrdersHuiDanTj alone at 195.
			case 189:
				subscribeOnCreate(client.getT_OrdersFf(content),callBackObserver);
				break;
			case 190:
				subscribeOnCreate(client.getT_OrdersFf2(content),callBackObserver);
				break;
			case 191:
				subscribeOnCreate(client.getT_OrdersFfUpload(content),callBackObserver);
				break;
			case 192:
				subscribeOnCreate(client.getT_OrdersHuiDanphotoTuihui(content),callBackObserver);
				break;
			case 193:
				subscribeOnCreate(client.getT_OrdersHuiDanphotoTuihui2(content),callBackObserver);
				break;
			case 194:
				subscribeOnCreate(client.getT_OrdersHuiDanphotoTuihuiUpload(content),callBackObserver);
				break;
			case 195:
				subscribeOnCreate(client.getT_OrdersHuiDanTj(content),callBackObserver);
				break;
			case 196:
				subscribeOnCreate(client.getT_OrdersLingDan(content),callBackObserver);
				break;
			case 197:
				subscribeOnCreate(client.getT_OrdersLingDan2(content),callBackObserver);
				break;
			case 198:
				subscribeOnCreate(client.getT_OrdersLingDanUpload(content),callBackObserver);
				break;
			case 199:
				subscribeOnCreate(client.getT_OrdersHuiDan(content),callBackObserver);
				break;
			case 200:
				subscribeOnCreate(client.getT_OrdersHuiDan2(content),callBackObserver);
				break;
			case 201:
				subscribeOnCreate(client.getT_OrdersHuiDanUpload(content),callBackObserver);
				break;
			// 202 to 250 all name Settlement methods. The families are FuHe, Jiesuan, JiesuanNO,
			// FuHeTuihui, ShenHe and ShenHeNO, each with selects, numbered variants and an upload.
			case 202:
				subscribeOnCreate(client.getSettlementXiaLaSelect(content),callBackObserver);
				break;
			case 203:
				subscribeOnCreate(client.getSettlementFuHe(content),callBackObserver);
				break;
			case 204:
				subscribeOnCreate(client.getSettlementFuHe2(content),callBackObserver);
				break;
			case 205:
				subscribeOnCreate(client.getSettlementFuHeUpload(content),callBackObserver);
				break;
			case 206:
				subscribeOnCreate(client.getSettlementJiesuan(content),callBackObserver);
				break;
			case 207:
				subscribeOnCreate(client.getSettlementJiesuan2(content),callBackObserver);
				break;
			case 208:
				subscribeOnCreate(client.getSettlementJiesuanUpload(content),callBackObserver);
				break;
			case 209:
				subscribeOnCreate(client.getSettlementJiesuanNO(content),callBackObserver);
				break;
			// This case calls geSettlementFuHeTuihui, spelled with ge rather than get, so a search
			// for the get prefix misses it.
			case 210:
				subscribeOnCreate(client.geSettlementFuHeTuihui(content),callBackObserver);
				break;
			case 211:
				subscribeOnCreate(client.getSettlementShenHeNO(content),callBackObserver);
				break;
			case 212:
				subscribeOnCreate(client.getSettlementShenHe(content),callBackObserver);
				break;
			case 213:
				subscribeOnCreate(client.getSettlementShenHeUpload(content),callBackObserver);
				break;
			// 214 to 219 form the ShenHe2 family, 214 plus RespOne to RespFive; its sixth member,
			// getSettlementShenHe2Six, is at 265, so the family's codes are not contiguous.
			case 214:
				subscribeOnCreate(client.getSettlementShenHe2(content),callBackObserver);
				break;
			case 215:
				subscribeOnCreate(client.getSettlementShenHe2RespOne(content),callBackObserver);
				break;
			case 216:
				subscribeOnCreate(client.getSettlementShenHe2RespTwo(content),callBackObserver);
				break;
			case 217:
				subscribeOnCreate(client.getSettlementShenHe2RespThree(content),callBackObserver);
				break;
			case 218:
				subscribeOnCreate(client.getSettlementShenHe2RespFour(content),callBackObserver);
				break;
			case 219:
				subscribeOnCreate(client.getSettlementShenHe2RespFive(content),callBackObserver);
				break;
			// 220 to 224 continue the Jiesuan2 family; its seventh member,
			// getSettlementJiesuan2RespSeven, is at 263.
			case 220:
				subscribeOnCreate(client.getSettlementJiesuan2Two(content),callBackObserver);
				break;
			case 221:
				subscribeOnCreate(client.getSettlementJiesuan2RespThree(content),callBackObserver);
				break;
			case 222:
				subscribeOnCreate(client.getSettlementJiesuan2RespFour(content),callBackObserver);
				break;
			case 223:
				subscribeOnCreate(client.getSettlementJiesuan2RespFive(content),callBackObserver);
				break;
			case 224:
				subscribeOnCreate(client.getSettlementJiesuan2RespSix(content),callBackObserver);
				break;
			// 225 to 229 are FuHe2RespTwo to RespSix; the family continues at 266 with
			// getSettlementFuHe2Seven.
			case 225:
				subscribeOnCreate(client.getSettlementFuHe2RespTwo(content),callBackObserver);
				break;
			case 226:
				subscribeOnCreate(client.getSettlementFuHe2RespThree(content),callBackObserver);
				break;
			case 227:
				subscribeOnCreate(client.getSettlementFuHe2RespFour(content),callBackObserver);
				break;
			case 228:
				subscribeOnCreate(client.getSettlementFuHe2RespFive(content),callBackObserver);
				break;
			case 229:
				subscribeOnCreate(client.getSettlementFuHe2RespSix(content),callBackObserver);
				break;
			// 230 to 236 are the JiesuanNO2 family with its upload; getSettlementJiesuanNO2RespSix
			// is at 264.
			case 230:
				subscribeOnCreate(client.getSettlementJiesuanNO2(content),callBackObserver);
				break;
			case 231:
				subscribeOnCreate(client.getSettlementJiesuanNOUpload(content),callBackObserver);
				break;
			case 232:
				subscribeOnCreate(client.getSettlementJiesuanNO2One(content),callBackObserver);
				break;
			case 233:
				subscribeOnCreate(client.getSettlementJiesuanNO2Two(content),callBackObserver);
				break;
			case 234:
				subscribeOnCreate(client.getSettlementJiesuanNO2Three(content),callBackObserver);
				break;
			case 235:
				subscribeOnCreate(client.getSettlementJiesuanNO2Four(content),callBackObserver);
				break;
			case 236:
				subscribeOnCreate(client.getSettlementJiesuanNO2Five(content),callBackObserver);
				break;
			// 237 to 243 are the FuHeTuihui2 family and its upload; the Six variant is at 268.
			case 237:
				subscribeOnCreate(client.getSettlementFuHeTuihui2(content),callBackObserver);
				break;
			case 238:
				subscribeOnCreate(client.getSettlementFuHeTuihui2One(content),callBackObserver);
				break;
			case 239:
				subscribeOnCreate(client.getSettlementFuHeTuihui2Two(content),callBackObserver);
				break;
			case 240:
				subscribeOnCreate(client.getSettlementFuHeTuihui2Three(content),callBackObserver);
				break;
			case 241:
				subscribeOnCreate(client.getSettlementFuHeTuihui2Four(content),callBackObserver);
				break;
			case 242:
				subscribeOnCreate(client.getSettlementFuHeTuihui2Five(content),callBackObserver);
				break;
			case 243:
				subscribeOnCreate(client.getSettlementFuHeTuihuiUpload(content),callBackObserver);
				break;
			// 244 to 250 are the ShenHeNO2 family and its upload; the Six variant is at 267.
			case 244:
				subscribeOnCreate(client.getSettlementShenHeNO2(content),callBackObserver);
				break;
			case 245:
				subscribeOnCreate(client.getSettlementShenHeNO2One(content),callBackObserver);
				break;
			case 246:
				subscribeOnCreate(client.getSettlementShenHeNO2Two(content),callBackObserver);
				break;
			case 247:
				subscribeOnCreate(client.getSettlementShenHeNO2Three(content),callBackObserver);
				break;
			case 248:
				subscribeOnCreate(client.getSettlementShenHeNO2Four(content),callBackObserver);
				break;
			case 249:
				subscribeOnCreate(client.getSettlementShenHeNO2Five(content),callBackObserver);
				break;
			case 250:
				subscribeOnCreate(client.getSettlementShenHeNOUpload(content),callBackObserver);
				break;
			// 251 to 256 are two T_DistrLists triples, FH and FHQX, each a select, a second select
			// and an upload.
			case 251:
				subscribeOnCreate(client.getT_DistrListsFH(content),callBackObserver);
				break;
			case 252:
				subscribeOnCreate(client.getT_DistrListsFH2(content),callBackObserver);
				break;
			case 253:
				subscribeOnCreate(client.getT_DistrListsFHUpload(content),callBackObserver);
				break;
			case 254:
				subscribeOnCreate(client.getT_DistrListsFHQX(content),callBackObserver);
				break;
			case 255:
				subscribeOnCreate(client.getT_DistrListsFHQX2(content),callBackObserver);
				break;
			case 256:
				subscribeOnCreate(client.getT_DistrListsFHQXUpload(content),callBackObserver);
				break;
			// 257 to 262 are two T_Financingzijin triples, FuHeQX and then FuHe; their numbered
			// One to Six variants follow at 269 to 280.
			case 257:
				subscribeOnCreate(client.getT_FinancingzijinFuHeQX(content),callBackObserver);
				break;
			case 258:
				subscribeOnCreate(client.getT_FinancingzijinFuHeQX2(content),callBackObserver);
				break;
			case 259:
				subscribeOnCreate(client.getT_FinancingzijinFuHeQXUpload(content),callBackObserver);
				break;
			case 260:
				subscribeOnCreate(client.getT_FinancingzijinFuHe(content),callBackObserver);
				break;
			case 261:
				subscribeOnCreate(client.getT_FinancingzijinFuHe2(content),callBackObserver);
				break;
			case 262:
				subscribeOnCreate(client.getT_FinancingzijinFuHeUpload(content),callBackObserver);
				break;
			// 263 to 268 each add one more numbered member to a Settlement family listed earlier,
			// one case per family.
			case 263:
				subscribeOnCreate(client.getSettlementJiesuan2RespSeven(content),callBackObserver);
				break;
			case 264:
				subscribeOnCreate(client.getSettlementJiesuanNO2RespSix(content),callBackObserver);
				break;
			case 265:
				subscribeOnCreate(client.getSettlementShenHe2Six(content),callBackObserver);
				break;
			case 266:
				subscribeOnCreate(client.getSettlementFuHe2Seven(content),callBackObserver);
				break;
			case 267:
				subscribeOnCreate(client.getSettlementShenHeNO2Six(content),callBackObserver);
				break;
			case 268:
				subscribeOnCreate(client.getSettlementFuHeTuihui2Six(content),callBackObserver);
				break;
			// 269 to 274 are FuHe2One to Six, and 275 to 280 are FuHeQX2One to Six, completing the
			// Financingzijin families begun at 257.
			case 269:
				subscribeOnCreate(client.getT_FinancingzijinFuHe2One(content),callBackObserver);
				break;
			case 270:
				subscribeOnCreate(client.getT_FinancingzijinFuHe2Two(content),callBackObserver);
				break;
			case 271:
				subscribeOnCreate(client.getT_FinancingzijinFuHe2Three(content),callBackObserver);
				break;
			case 272:
				subscribeOnCreate(client.getT_FinancingzijinFuHe2Four(content),callBackObserver);
				break;
			case 273:
				subscribeOnCreate(client.getT_FinancingzijinFuHe2Five(content),callBackObserver);
				break;
			case 274:
				subscribeOnCreate(client.getT_FinancingzijinFuHe2Six(content),callBackObserver);
				break;
			case 275:
				subscribeOnCreate(client.getT_FinancingzijinFuHeQX2One(content),callBackObserver);
				break;
			case 276:
				subscribeOnCreate(client.getT_FinancingzijinFuHeQX2Two(content),callBackObserver);
				break;
			case 277:
				subscribeOnCreate(client.getT_FinancingzijinFuHeQX2Three(content),callBackObserver);
				break;
			case 278:
				subscribeOnCreate(client.getT_FinancingzijinFuHeQX2Four(content),callBackObserver);
				break;
			case 279:
				subscribeOnCreate(client.getT_FinancingzijinFuHeQX2Five(content),callBackObserver);
				break;
			case 280:
				subscribeOnCreate(client.getT_FinancingzijinFuHeQX2Six(content),callBackObserver);
				break;
			// 281 stands alone, followed at 282 to 292 by T_OrdersMonthMonJjiao methods: three
			// selects, an upload, then Tiaoz methods with Zengdan, Jiandan and TiaoZheng
			// sub-steps.
			case 281:
				subscribeOnCreate(client.getT_FundAccount(content),callBackObserver);
				break;
			case 282:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiao(content),callBackObserver);
				break;
			case 283:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiao2(content),callBackObserver);
				break;
			case 284:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiao3(content),callBackObserver);
				break;
			case 285:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiaoUpload(content),callBackObserver);
				break;
			case 286:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiaoTiaoz(content),callBackObserver);
				break;
			case 287:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiaoTiaozZengdan(content),callBackObserver);
				break;
			case 288:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiaoTiaozZengdanUpload(content),callBackObserver);
				break;
			case 289:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiaoTiaozJiandan(content),callBackObserver);
				break;
			case 290:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiaoTiaozJiandanUpload(content),callBackObserver);
				break;
			case 291:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiaoTiaozTiaoZheng2(content),callBackObserver);
				break;
			case 292:
				subscribeOnCreate(client.getT_OrdersMonthMonJjiaoTiaozTiaoZhengUpload(content),callBackObserver);
				break;
			// 293 to 306 name T_TransferSetts methods: a HeJifour group with ZengDan, JianDan and
			// TiaoZheng steps, a HeTongTiaoz select, then four Localhandlingcharges methods.
			case 293:
				subscribeOnCreate(client.getT_TransferSettsHeJifour(content),callBackObserver);
				break;
			case 294:
				subscribeOnCreate(client.getT_TransferSettsHeJifour2(content),callBackObserver);
				break;
			case 295:
				subscribeOnCreate(client.getT_TransferSettsHeJifourUpload(content),callBackObserver);
				break;
			case 296:
				subscribeOnCreate(client.getT_TransferSettsHeTongTiaoz(content),callBackObserver);
				break;
			case 297:
				subscribeOnCreate(client.getT_TransferSettsHeJifourZengDan(content),callBackObserver);
				break;
			case 298:
				subscribeOnCreate(client.getT_TransferSettsHeJifourZengDanUpload(content),callBackObserver);
				break;
			case 299:
				subscribeOnCreate(client.getT_TransferSettsHeJifourJianDan(content),callBackObserver);
				break;
			case 300:
				subscribeOnCreate(client.getT_TransferSettsHeJifourJianDanUpload(content),callBackObserver);
				break;
			case 301:
				subscribeOnCreate(client.getT_TransferSettsHeJifourTiaoZheng2(content),callBackObserver);
				break;
			case 302:
				subscribeOnCreate(client.getT_TransferSettsHeJifourTiaoZhengUpload(content),callBackObserver);
				break;
			case 303:
				subscribeOnCreate(client.getT_TransferSettsLocalhandlingcharges(content),callBackObserver);
				break;
			case 304:
				subscribeOnCreate(client.getT_TransferSettsLocalhandlingcharges2(content),callBackObserver);
				break;
			case 305:
				subscribeOnCreate(client.getT_TransferSettsLocalhandlingcharges3(content),callBackObserver);
				break;
			case 306:
				subscribeOnCreate(client.getT_TransferSettsLocalhandlingchargesUpload(content),callBackObserver);
				break;
			// 307 to 323 all name T_OtherVal methods, including Receivingstation and Headquarters
			// groups and a HZ pair.
			case 307:
				subscribeOnCreate(client.getT_OtherValSpecialTypes(content),callBackObserver);
				break;
			case 308:
				subscribeOnCreate(client.getT_OtherValT_BranchSetsJsz(content),callBackObserver);
				break;
			case 309:
				subscribeOnCreate(client.getT_OtherValAdd(content),callBackObserver);
				break;
			case 310:
				subscribeOnCreate(client.getT_OtherValReceivingstationXiaLa(content),callBackObserver);
				break;
			case 311:
				subscribeOnCreate(client.getT_OtherValReceivingstation(content),callBackObserver);
				break;
			case 312:
				subscribeOnCreate(client.getT_OtherValReceivingstation2(content),callBackObserver);
				break;
			case 313:
				subscribeOnCreate(client.getT_OtherValReceivingstationAdd(content),callBackObserver);
				break;
			case 314:
				subscribeOnCreate(client.getT_OtherVal(content),callBackObserver);
				break;
			case 315:
				subscribeOnCreate(client.getT_OtherValUpdate(content),callBackObserver);
				break;
			case 316:
				subscribeOnCreate(client.getT_OtherValUpdateUpload(content),callBackObserver);
				break;
			case 317:
				subscribeOnCreate(client.getT_OtherValUpdateDelete(content),callBackObserver);
				break;
			case 318:
				subscribeOnCreate(client.getT_OtherValMinXi(content),callBackObserver);
				break;
			case 319:
				subscribeOnCreate(client.getT_OtherValHeadquarters(content),callBackObserver);
				break;
			case 320:
				subscribeOnCreate(client.getT_OtherValHeadquarters2(content),callBackObserver);
				break;
			case 321:
				subscribeOnCreate(client.getT_OtherValHeadquartersAdd(content),callBackObserver);
				break;
			case 322:
				subscribeOnCreate(client.getT_OtherValHZ(content),callBackObserver);
				break;
			case 323:
				subscribeOnCreate(client.getT_OtherValHZMinXi(content),callBackObserver);
				break;
			// 324 to 329 are T_DistrListsYfu methods, with getT_ReceiveIMGUpload placed among them
			// at 326.
			case 324:
				subscribeOnCreate(client.getT_DistrListsYfu(content),callBackObserver);
				break;
			case 325:
				subscribeOnCreate(client.getT_DistrListsYfuDelete(content),callBackObserver);
				break;
			case 326:
				subscribeOnCreate(client.getT_ReceiveIMGUpload(content),callBackObserver);
				break;
			case 327:
				subscribeOnCreate(client.getT_DistrListsYfuUpdateSelect(content),callBackObserver);
				break;
			case 328:
				subscribeOnCreate(client.getT_DistrListsYfuUpdate(content),callBackObserver);
				break;
			case 329:
				subscribeOnCreate(client.getT_DistrListsYfuAdd(content),callBackObserver);
				break;
				// 330 and 331 are the last codes before the out-of-order 332, which is handled
				// near the top of the switch.
				case 330:
				subscribeOnCreate(client.getTimeInfo(content),callBackObserver);
				break;
			case 331:
				subscribeOnCreate(client.getT_OrdersCustomerPriceSettingsSelect(content),callBackObserver);
				break;

			// 333 to 345 are T_CarInfo methods: a Repair group, a single xinxi select at 337, and
			// a Maintain group.
			case 333:
				subscribeOnCreate(client.getT_CarInfoRepairXiala(content),callBackObserver);
				break;
			case 334:
				subscribeOnCreate(client.getT_CarInfoRepair(content),callBackObserver);
				break;
			case 335:
				subscribeOnCreate(client.getT_CarInfoRepairMaintenanceCompanyWX(content),callBackObserver);
				break;
			case 336:
				subscribeOnCreate(client.getT_CarInfoRepairAdd(content),callBackObserver);
				break;
			case 337:
				subscribeOnCreate(client.getT_CarInfoxinxi(content),callBackObserver);
				break;
			case 338:
				subscribeOnCreate(client.getT_CarInfoRepairDelete(content),callBackObserver);
				break;
			case 339:
				subscribeOnCreate(client.getT_CarInfoRepairUpdate(content),callBackObserver);
				break;
			case 340:
				subscribeOnCreate(client.getT_CarInfoMaintainXiala(content),callBackObserver);
				break;
			case 341:
				subscribeOnCreate(client.getT_CarInfoMaintain(content),callBackObserver);
				break;
			case 342:
				subscribeOnCreate(client.getT_CarInfoMaintainDelete(content),callBackObserver);
				break;
			case 343:
				subscribeOnCreate(client.getT_CarInfoMaintainMaintenanceCompanyWX(content),callBackObserver);
				break;
			case 344:
				subscribeOnCreate(client.getT_CarInfoMaintainUpdate(content),callBackObserver);
				break;
			case 345:
				subscribeOnCreate(client.getT_CarInfoMaintainAdd(content),callBackObserver);
				break;
			// 346 to 356 cover Warehousing and Delivery methods, ending with a combined TJ select
			// at 356.
			case 346:
				subscribeOnCreate(client.getWarehousingXiala(content),callBackObserver);
				break;
			case 347:
				subscribeOnCreate(client.getWarehousing(content),callBackObserver);
				break;
			case 348:
				subscribeOnCreate(client.getWarehousingAdd(content),callBackObserver);
				break;
			case 349:
				subscribeOnCreate(client.getWarehousingDelete(content),callBackObserver);
				break;
			case 350:
				subscribeOnCreate(client.getWarehousingUpdate(content),callBackObserver);
				break;
			case 351:
				subscribeOnCreate(client.getDeliveryXiala(content),callBackObserver);
				break;
			case 352:
				subscribeOnCreate(client.getDelivery(content),callBackObserver);
				break;
			case 353:
				subscribeOnCreate(client.getDeliveryDelete(content),callBackObserver);
				break;
			case 354:
				subscribeOnCreate(client.getDeliveryAdd(content),callBackObserver);
				break;
			case 355:
				subscribeOnCreate(client.getDeliveryUpdate(content),callBackObserver);
				break;
			// 357 to 359 name the Summarystatisticsrevenue select, main and MinXi methods.
			case 356:
				subscribeOnCreate(client.getDeliveryWarehousingTJ(content),callBackObserver);
				break;
			case 357:
				subscribeOnCreate(client.getSummarystatisticsrevenueXiaLaSelect(content),callBackObserver);
				break;
			case 358:
				subscribeOnCreate(client.getSummarystatisticsrevenue(content),callBackObserver);
				break;
			case 359:
				subscribeOnCreate(client.getSummarystatisticsrevenueMinXi(content),callBackObserver);
				break;
			// 360 to 365 are T_TransferSettsvehicleZhichuH methods: selects, a delete, an add and
			// an update.
			case 360:
				subscribeOnCreate(client.getT_TransferSettsvehicleZhichuHXiaLaTHSelect(content),callBackObserver);
				break;
			case 361:
				subscribeOnCreate(client.getT_TransferSettsvehicleZhichuHSelect(content),callBackObserver);
				break;
			case 362:
				subscribeOnCreate(client.getT_TransferSettsvehicleZhichuHDeletePost(content),callBackObserver);
				break;
			case 363:
				subscribeOnCreate(client.getT_TransferSettsvehicleZhichuHAddPost(content),callBackObserver);
				break;
			case 364:
				subscribeOnCreate(client.getT_TransferSettsvehicleZhichuHUpdateSelect(content),callBackObserver);
				break;
			case 365:
				subscribeOnCreate(client.getT_TransferSettsvehicleZhichuHUpdatePost(content),callBackObserver);
				break;
			// 366 to 372 pair the Pushorder triple with the ReceivOrder group, which has its own
			// status lookup at 371.
			case 366:
				subscribeOnCreate(client.getPushorder(content),callBackObserver);
				break;
			case 367:
				subscribeOnCreate(client.getPushorder2(content),callBackObserver);
				break;
			case 368:
				subscribeOnCreate(client.getPushorderUpload(content),callBackObserver);
				break;
			case 369:
				subscribeOnCreate(client.getReceivOrder(content),callBackObserver);
				break;
			case 370:
				subscribeOnCreate(client.getReceivOrder2(content),callBackObserver);
				break;
			case 371:
				subscribeOnCreate(client.getReceivStatusInfo(content),callBackObserver);
				break;
			case 372:
				subscribeOnCreate(client.getReceivOrderUpload(content),callBackObserver);
				break;
			// 373 to 378 are the Pick methods: a TD task, its detail and upload, then a task
			// detail, upload and task list.
			case 373:
				subscribeOnCreate(client.getPickTaskTD(content),callBackObserver);
				break;
			case 374:
				subscribeOnCreate(client.getPickTaskTDDetail(content),callBackObserver);
				break;
			case 375:
				subscribeOnCreate(client.getPickTDUpload(content),callBackObserver);
				break;
			case 376:
				subscribeOnCreate(client.getPickTaskDetail(content),callBackObserver);
				break;
			case 377:
				subscribeOnCreate(client.getPickUpload(content),callBackObserver);
				break;
			case 378:
				subscribeOnCreate(client.getPickTask(content),callBackObserver);
				break;
			// 379 to 390 are single lookups and uploads with no shared name stem.
			case 379:
				subscribeOnCreate(client.getCityInfo(content),callBackObserver);
				break;
			case 380:
				subscribeOnCreate(client.getTimeTypeInfo(content),callBackObserver);
				break;
			case 381:
				subscribeOnCreate(client.getStatusInfo(content),callBackObserver);
				break;
			case 382:
				subscribeOnCreate(client.getSummaryList(content),callBackObserver);
				break;
			case 383:
				subscribeOnCreate(client.getSummaryListExcel(content),callBackObserver);
				break;
			case 384:
				subscribeOnCreate(client.getTrackInfoByOrder(content),callBackObserver);
				break;
			case 385:
				subscribeOnCreate(client.getWetChatUpload(content),callBackObserver);
				break;
			case 386:
				subscribeOnCreate(client.getOrderPrintReqResp(content),callBackObserver);
				break;
			case 387:
				subscribeOnCreate(client.getSubstationInfoByProvince(content),callBackObserver);
				break;
			case 388:
				subscribeOnCreate(client.getOrderRemarkInfo(content),callBackObserver);
				break;
			case 389:
				subscribeOnCreate(client.getCargoLabelFormatInfo(content),callBackObserver);
				break;
			case 390:
				subscribeOnCreate(client.getPrinterInfo(content),callBackObserver);
				break;

			// 391 to 398 are Contractofformation methods, with ZengDan, JianDan and TiaoZheng
			// pairs between a select and its MinXi detail.
			case 391:
				subscribeOnCreate(client.getContractofformationSelect(content),callBackObserver);
				break;
			case 392:
				subscribeOnCreate(client.getT_OrdersContractofformationZengDanSelect1(content),callBackObserver);
				break;
			case 393:
				subscribeOnCreate(client.getT_OrdersContractofformationZengDanUpload(content),callBackObserver);
				break;
			case 394:
				subscribeOnCreate(client.getT_OrdersContractofformationJianDanSelect1(content),callBackObserver);
				break;
			case 395:
				subscribeOnCreate(client.getT_OrdersContractofformationJianDanUpload(content),callBackObserver);
				break;
			case 396:
				subscribeOnCreate(client.getT_OrdersContractofformationTiaoZhengSelect1(content),callBackObserver);
				break;
			case 397:
				subscribeOnCreate(client.getT_OrdersContractofformationTiaoZhengUpload(content),callBackObserver);
				break;
			case 398:
				subscribeOnCreate(client.getContractofformationSelectMinXi(content),callBackObserver);
				break;

			// 399 to 402 are the AcceptSub and Hand methods; 403 to 409 are Unifiedpayment
			// methods.
			case 399:
				subscribeOnCreate(client.getAcceptSubInfo(content),callBackObserver);
				break;
			case 400:
				subscribeOnCreate(client.getHandAcc1(content),callBackObserver);
				break;
			case 401:
				subscribeOnCreate(client.getHandAcc2(content),callBackObserver);
				break;
			case 402:
				subscribeOnCreate(client.getHandUpload(content),callBackObserver);
				break;
			case 403:
				subscribeOnCreate(client.getUnifiedpaymentTiaoz(content),callBackObserver);
				break;
			case 404:
				subscribeOnCreate(client.getUnifiedpaymentZengDan(content),callBackObserver);
				break;
			case 405:
				subscribeOnCreate(client.getUnifiedpaymentZengDan1(content),callBackObserver);
				break;
			case 406:
				subscribeOnCreate(client.getUnifiedpaymentZengDanAdd(content),callBackObserver);
				break;
			case 407:
				subscribeOnCreate(client.getUnifiedpaymentJianDan1(content),callBackObserver);
				break;
			case 408:
				subscribeOnCreate(client.getUnifiedpaymentJianDanAdd(content),callBackObserver);
				break;
			case 409:
				subscribeOnCreate(client.getUnifiedpaymentFuheSelectJiLi(content),callBackObserver);
				break;
			// From 410 to 441 the codes run in sequence without gaps, each mapping to a single
			// client method; 441 is the highest code handled.
			case 410:
				subscribeOnCreate(client.getT_OrdersMinXi(content),callBackObserver);
				break;
			case 411:
				subscribeOnCreate(client.getT_UnusualDetail(content),callBackObserver);
				break;
			case 412:
				subscribeOnCreate(client.getScanList(content),callBackObserver);
				break;
			case 413:
				subscribeOnCreate(client.getScanUploadPDAN(content),callBackObserver);
				break;
			case 414:
				subscribeOnCreate(client.getReceiverAreaInfo8Mon(content),callBackObserver);
				break;
			case 415:
				subscribeOnCreate(client.getUmsPayBarCode(content),callBackObserver);
				break;
			case 416:
				subscribeOnCreate(client.getUmsPayResult(content),callBackObserver);
				break;
			case 417:
				subscribeOnCreate(client.getControlAddMon(content),callBackObserver);
				break;
			case 418:
				subscribeOnCreate(client.getGetWeixinParameter(content),callBackObserver);
				break;
			case 419:
				subscribeOnCreate(client.getPayApplyOrderBarCode(content),callBackObserver);
				break;
			case 420:
				subscribeOnCreate(client.getPayApplyResult(content),callBackObserver);
				break;
			case 421:
				subscribeOnCreate(client.getPackageInfo(content),callBackObserver);
				break;
			case 422:
				subscribeOnCreate(client.getTSEndCityUpload(content),callBackObserver);
				break;
			case 423:
				subscribeOnCreate(client.getAboutInfo(content),callBackObserver);
				break;
			case 424:
				subscribeOnCreate(client.getGetLogisCom(content),callBackObserver);
				break;
			case 425:
				subscribeOnCreate(client.getInfoSetInfo(content),callBackObserver);
				break;
			// 426 passes content to getChangeServerUrl like any other code; this class does
			// nothing else when it runs.
			case 426:
				subscribeOnCreate(client.getChangeServerUrl(content),callBackObserver);
				break;
			case 427:
				subscribeOnCreate(client.getWaitSignInfoDetailBarCode(content),callBackObserver);
				break;
			case 428:
				subscribeOnCreate(client.getEditReason(content),callBackObserver);
				break;
			case 429:
				subscribeOnCreate(client.getT_OrderAddNoteSelect(content),callBackObserver);
				break;
			case 430:
				subscribeOnCreate(client.getT_OrderAddNoteDel(content),callBackObserver);
				break;
			case 431:
				subscribeOnCreate(client.getT_OrderAddNoteAdd(content),callBackObserver);
				break;

			case 432:
				subscribeOnCreate(client.getCollPayPhotoInfo(content),callBackObserver);
				break;
			case 433:
				subscribeOnCreate(client.getT_OutboundsAdd(content),callBackObserver);
				break;
			case 434:
				subscribeOnCreate(client.getScanListDetailNew(content),callBackObserver);
				break;
			case 435:
				subscribeOnCreate(client.getEndAreaInfo(content),callBackObserver);
				break;
			case 436:
				subscribeOnCreate(client.getTransReceiveInfo(content),callBackObserver);
				break;
			case 437:
				subscribeOnCreate(client.getTransReceiveUpload(content),callBackObserver);
				break;
			case 438:
				subscribeOnCreate(client.getTransSendUpload(content),callBackObserver);
				break;
			case 439:
				subscribeOnCreate(client.getFlightCheckIn(content),callBackObserver);
				break;
			case 440:
				subscribeOnCreate(client.getAeraInfo(content),callBackObserver);
				break;
			case 441:
				subscribeOnCreate(client.getGetRegCode(content),callBackObserver);
				break;
		// Any code without a case ends here; the Observer is never subscribed, so it gets neither
		// onNext nor onError nor onCompleted.
		default:
			break;

		}
	}

	/**
	 * subscribeOn moves the subscription, and any work the Observable does on subscribe, to a
	 * thread from Schedulers.newThread, a new thread per call. observeOn then delivers onNext,
	 * onError and onCompleted on the Android main thread, so the observer may update views
	 * directly. The Observer parameter is raw, so its element type is not checked against T.
	 */
	private <T> void subscribeOnCreate(Observable<T> observable, Observer observer) {
		observable.subscribeOn(Schedulers.newThread())  // 在新的线程中执行 RxJava的IO操作
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);
	}
}
