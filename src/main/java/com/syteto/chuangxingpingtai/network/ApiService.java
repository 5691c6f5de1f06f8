/*
 * Declares, for Retrofit, the client side of a form-posted HTTP API. Each method names a server
 * path with @POST, sends one string, requestXml, as the form field RequestParameter, and returns
 * an rx Observable whose item is the reply converted into the named response class. The interface
 * holds no state, and no method calls or depends on another. Any order between calls, such as a
 * detail query after a list query or an upload after a select, is kept by callers, who must also
 * copy values from one reply into the next requestXml. Several methods share one path and differ
 * only in the class the reply is read into.
 */
package com.syteto.chuangxingpingtai.network;

import com.syteto.chuangxingpingtai.network.response.AboutInfoResp;
import com.syteto.chuangxingpingtai.network.response.AcceptSubInfoResp;
import com.syteto.chuangxingpingtai.network.response.AccountInfoResp;
import com.syteto.chuangxingpingtai.network.response.AdInfoResp;
import com.syteto.chuangxingpingtai.network.response.AeraInfoResp;
import com.syteto.chuangxingpingtai.network.response.BaseResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoResp;
import com.syteto.chuangxingpingtai.network.response.CarInfoResp;
import com.syteto.chuangxingpingtai.network.response.CarTypeInfoResp;
import com.syteto.chuangxingpingtai.network.response.CargoLabelFormatInfoResp;
import com.syteto.chuangxingpingtai.network.response.CarrierSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.ChangeServerUrlResp;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CityInfoResp;
import com.syteto.chuangxingpingtai.network.response.CollPayPhotoInfoResp;
import com.syteto.chuangxingpingtai.network.response.Collecting1InfoResp;
import com.syteto.chuangxingpingtai.network.response.Collecting2InfoResp;
import com.syteto.chuangxingpingtai.network.response.CollectingUploadResp;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectMinXiResp;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectResp;
import com.syteto.chuangxingpingtai.network.response.ControlAddMonResp;
import com.syteto.chuangxingpingtai.network.response.ControlInfoResp;
import com.syteto.chuangxingpingtai.network.response.ControlUploadResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.DeleteOrderResp;
import com.syteto.chuangxingpingtai.network.response.DeleteOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryAddResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryDeleteResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryUpdateResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryWarehousingTJResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryXialaResp;
import com.syteto.chuangxingpingtai.network.response.DispatchInfoDetailResp1;
import com.syteto.chuangxingpingtai.network.response.DispatchInfoResp;
import com.syteto.chuangxingpingtai.network.response.DispatchRecordDetailResp;
import com.syteto.chuangxingpingtai.network.response.DispatchRecordResp;
import com.syteto.chuangxingpingtai.network.response.DispatchUploadResp;
import com.syteto.chuangxingpingtai.network.response.DownKHDMInfoResp;
import com.syteto.chuangxingpingtai.network.response.DownReveiveCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.DownSendCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.DriverFuelFillingResp;
import com.syteto.chuangxingpingtai.network.response.DrivingRecordResp;
import com.syteto.chuangxingpingtai.network.response.DsfareUploadResp;
import com.syteto.chuangxingpingtai.network.response.EditOrderResp;
import com.syteto.chuangxingpingtai.network.response.EditOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.EditReasonResp;
import com.syteto.chuangxingpingtai.network.response.EndAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.FangKuanResp;
import com.syteto.chuangxingpingtai.network.response.FlightCheckInResp;
import com.syteto.chuangxingpingtai.network.response.GetInitialInfoResp;
import com.syteto.chuangxingpingtai.network.response.GetLogisComResp;
import com.syteto.chuangxingpingtai.network.response.GetRegCodeResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.HandAcc1Resp;
import com.syteto.chuangxingpingtai.network.response.HandAcc2Resp;
import com.syteto.chuangxingpingtai.network.response.HandUploadResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect3Resp;
import com.syteto.chuangxingpingtai.network.response.ImgTypeResp;
import com.syteto.chuangxingpingtai.network.response.InfoSetInfoResp;
import com.syteto.chuangxingpingtai.network.response.LoginInfoResp;
import com.syteto.chuangxingpingtai.network.response.LoginResp;
import com.syteto.chuangxingpingtai.network.response.NoticeInfoResp;
import com.syteto.chuangxingpingtai.network.response.OnTrackInfoResp;
import com.syteto.chuangxingpingtai.network.response.OnTrackStatusResp;
import com.syteto.chuangxingpingtai.network.response.OnTrackUploadResp;
import com.syteto.chuangxingpingtai.network.response.OrderCostResp;
import com.syteto.chuangxingpingtai.network.response.OrderCost_dazhihuiResp;
import com.syteto.chuangxingpingtai.network.response.OrderPrResp;
import com.syteto.chuangxingpingtai.network.response.OrderPricePayInfoResp;
import com.syteto.chuangxingpingtai.network.response.OrderPrintReqResp;
import com.syteto.chuangxingpingtai.network.response.OrderRemarkInfoResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.PackageInfoResp;
import com.syteto.chuangxingpingtai.network.response.PayApplyOrderBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.PayApplyResultResp;
import com.syteto.chuangxingpingtai.network.response.PayBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.PickTDUploadResp;
import com.syteto.chuangxingpingtai.network.response.PickTaskDetailResq1;
import com.syteto.chuangxingpingtai.network.response.PickTaskDetailTDResq;
import com.syteto.chuangxingpingtai.network.response.PickTaskResp;
import com.syteto.chuangxingpingtai.network.response.PickTaskTDResp;
import com.syteto.chuangxingpingtai.network.response.PickUploadResp;
import com.syteto.chuangxingpingtai.network.response.PrinterInfoResp;
import com.syteto.chuangxingpingtai.network.response.ProceedsByCityResp;
import com.syteto.chuangxingpingtai.network.response.ProceedsByPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.ProceedsBySubResp;
import com.syteto.chuangxingpingtai.network.response.ProvinceInfoResp;
import com.syteto.chuangxingpingtai.network.response.Pushorder2Resp;
import com.syteto.chuangxingpingtai.network.response.PushorderResp;
import com.syteto.chuangxingpingtai.network.response.PushorderUploadResp;
import com.syteto.chuangxingpingtai.network.response.ReadUploadResp;
import com.syteto.chuangxingpingtai.network.response.ReceiptInfoResp;
import com.syteto.chuangxingpingtai.network.response.ReceiptUploadResp;
import com.syteto.chuangxingpingtai.network.response.ReceivOrder2Resp;
import com.syteto.chuangxingpingtai.network.response.ReceivOrderResp;
import com.syteto.chuangxingpingtai.network.response.ReceivOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.ReceivStatusInfoResp;
import com.syteto.chuangxingpingtai.network.response.ReceiveACheckDetailResp;
import com.syteto.chuangxingpingtai.network.response.ReceiveACheckResp;
import com.syteto.chuangxingpingtai.network.response.ReceiveACheckUploadResp;
import com.syteto.chuangxingpingtai.network.response.ReceiverAreaInfo8MonResp;
import com.syteto.chuangxingpingtai.network.response.RecordInfoResp;
import com.syteto.chuangxingpingtai.network.response.RegisterResp;
import com.syteto.chuangxingpingtai.network.response.ReturnSignInfoResp;
import com.syteto.chuangxingpingtai.network.response.ReturnSignUploadResp;
import com.syteto.chuangxingpingtai.network.response.ScanCompareInfoResp;
import com.syteto.chuangxingpingtai.network.response.ScanListDetailNewResp;
import com.syteto.chuangxingpingtai.network.response.ScanListDetailResp;
import com.syteto.chuangxingpingtai.network.response.ScanListResp;
import com.syteto.chuangxingpingtai.network.response.ScanUploadPDANResp;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.network.response.SearchInfoResp;
import com.syteto.chuangxingpingtai.network.response.SetUnusualResp;
import com.syteto.chuangxingpingtai.network.response.SetUnusualUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespSeven;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespOne;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiResp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespSeven;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespOne;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOResp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanResp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespOne;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespOne;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNOResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNOUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.ShuJuCaiJiResp;
import com.syteto.chuangxingpingtai.network.response.SignLabelPrintResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.StatusInfoResp;
import com.syteto.chuangxingpingtai.network.response.StoreInfoResp;
import com.syteto.chuangxingpingtai.network.response.SubCompanInfoResp;
import com.syteto.chuangxingpingtai.network.response.SubCompanyInfoResp;
import com.syteto.chuangxingpingtai.network.response.SubstationInfoByProvinceResp;
import com.syteto.chuangxingpingtai.network.response.SumLineInfoResp;
import com.syteto.chuangxingpingtai.network.response.SummaryListExcelResp;
import com.syteto.chuangxingpingtai.network.response.SummaryListResp;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueResp;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.TSEndCityUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_BarcodeKCResp;
import com.syteto.chuangxingpingtai.network.response.T_BarcodeResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainAddResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainDeleteResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainMaintenanceCompanyWXResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainUpdateResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainXialaResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairAddResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairDeleteResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairMaintenanceCompanyWXResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairUpdateResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairXialaResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoxinxiResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFH2Resp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHQX2Resp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHQXResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHQXUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsHuoTiHuoSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsPeiSongSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuAddResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuDeleteResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuUpdateResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuUpdateSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsZhongZhuanSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2Resp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespFive;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespFour;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespOne;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespSix;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespThree;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespTwo;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2Resp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespFive;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespFour;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespOne;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespSix;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespThree;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespTwo;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXResp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeResp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_FundAccountResp;
import com.syteto.chuangxingpingtai.network.response.T_OrderAddNoteAddResp;
import com.syteto.chuangxingpingtai.network.response.T_OrderAddNoteDelResp;
import com.syteto.chuangxingpingtai.network.response.T_OrderAddNoteSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCaiDanMinXiResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCaiDanResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCaiDanTypeResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCaiDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCompanyNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationJianDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationJianDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationTiaoZhengSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationZengDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationZengDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersFf2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersFfResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersFfUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDan2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanTjResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanphotoTuihui2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanphotoTuihuiResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanphotoTuihuiUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoJianDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoJianDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoJianDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoZengDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoZengDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoZengDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersLingDan2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersLingDanResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersLingDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiao2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiao3Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozJiandanResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozJiandanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozTiaoZheng2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozZengdanResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozZengdanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongJianDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongJianDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongJianDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongTiaoZhengSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongZengDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongZengDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongZengDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNum2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenHeResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenHeSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenQinUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaTHSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanJianDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanJianDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanJianDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanTiaoZhengSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanZengDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanZengDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanZengDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValAddResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHZMinXiResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHZResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHeadquarters2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHeadquartersAddResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHeadquartersResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValMinXiResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstation2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationAddResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValSpecialTypesResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValT_BranchSetsJszResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValUpdateDeleteResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValUpdateResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValUpdateUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OutboundsAddResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsDaBaoResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsDaBaoUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJIES2Resp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJIESResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJIESUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJianDan1Resp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJianDan2Resp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJianDan2UploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsTiaoZResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsTiaoZUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsZenDan1Resp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsZenDan2Resp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsZenDan2UploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ScanInfoUploadKCResp;
import com.syteto.chuangxingpingtai.network.response.T_ScanInfoUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifour2Resp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourJianDanResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourJianDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourTiaoZheng2Resp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourZengDanResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourZengDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeTongTiaozResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingcharges2Resp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingcharges3Resp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingchargesResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingchargesUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHAddPostResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHDeletePostResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHUpdatePostResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHUpdateSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHXiaLaTHSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualReceSiteNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectFixedlossResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectFixedlossSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectFixedlossUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectTjResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectZrYesResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectZrYesUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualTypeSelectResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeTypeInfoResp;
import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp;
import com.syteto.chuangxingpingtai.network.response.TrackInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransReceiveInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransReceiveUploadResp;
import com.syteto.chuangxingpingtai.network.response.TransSendUploadResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.UmsPayBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.UmsPayResultResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentFuheSelectJiLiResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentJianDan1Resp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentJianDanAddResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentTiaozResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentZengDan1Resp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentZengDanAddResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentZengDanResp;
import com.syteto.chuangxingpingtai.network.response.UnloadingInfoResp;
import com.syteto.chuangxingpingtai.network.response.UnloadingUploadResp;
import com.syteto.chuangxingpingtai.network.response.UrlMenuInfoResp;
import com.syteto.chuangxingpingtai.network.response.VersionCheckResp;
import com.syteto.chuangxingpingtai.network.response.WaitScanInfoResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingAddResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingDeleteResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingUpdateResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingXialaResp;
import com.syteto.chuangxingpingtai.network.response.WeixinInvoiceResp;
import com.syteto.chuangxingpingtai.network.response.WetChatUploadResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.network.response.changneijiehuo.InsideTransferResp;
import com.syteto.chuangxingpingtai.network.response.chuku.BatchStoreInfoResp;
import com.syteto.chuangxingpingtai.network.response.kucunguanli.CheckInfoResp;
import com.syteto.chuangxingpingtai.network.response.task.ATaskInfoResp;
import com.syteto.chuangxingpingtai.network.response.task.BTaskInfoResp;
import com.syteto.chuangxingpingtai.network.response.task.TaskInfoResp;
import com.syteto.chuangxingpingtai.network.response.task.TaskUploadInfoResp;
import com.syteto.chuangxingpingtai.network.response.zhongzhuanhuandan.KuaiDiGongSiResp;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {
    /**
     * Shares the CustomerInfo path with customerInfo, so for the same requestXml both send the
     * same form body; they differ only in the class the reply is read into, LoginResp here.
     * Through Retrofit's RxJava adapter the POST goes out when the Observable is subscribed, not
     * when this method is called, and each further subscription sends it again.
     */
    @FormUrlEncoded
    @POST("CustomerInfo")
    Observable<LoginResp> login(@Field("RequestParameter") String requestXml);

    /**
     * The form body is percent-encoded in UTF-8. For example, requestXml "<a>b</a>" (8 characters)
     * is sent as RequestParameter=%3Ca%3Eb%3C%2Fa%3E, whose value is 18 characters long, and each
     * character that takes three UTF-8 bytes becomes 9 characters. Large requests therefore grow
     * well past their plain-text length on the wire.
     */
    @FormUrlEncoded
    @POST("VersionInfo")
    Observable<VersionCheckResp> versionInfo(@Field("RequestParameter") String requestXml);

    /**
     * The server path is ADUrlInfo, which shares no stem with the method name, so match server
     * logs to this call by path. It is also a different route from UrlInfo, which urlMenuInfo
     * uses.
     */
    @FormUrlEncoded
    @POST("ADUrlInfo")
    Observable<AdInfoResp> advertisementInfo(@Field("RequestParameter") String requestXml);

    /**
     * First of three methods on the OrderPr path, with getOrderPr and getOrderPrintReqResp. It
     * reads the reply as OrderUpResp, the same class orderUpload uses for the OrderUpload path, so
     * that one class has to fit replies from two different routes.
     */
    @FormUrlEncoded
    @POST("OrderPr")
    Observable<OrderUpResp> OrderInfo(@Field("RequestParameter") String requestXml);

    /**
     * getTaskInfo, getATaskInfo and getBTaskInfo post to three separate paths and read their
     * replies into classes from the task subpackage rather than the main response package. Nothing
     * here links them, so whatever one reply returns reaches another request only if the caller
     * writes it into that requestXml.
     */
    @FormUrlEncoded
    @POST("TaskInfo")
    Observable<TaskInfoResp> getTaskInfo(@Field("RequestParameter") String requestXml);

    /**
     * An empty requestXml is still sent as RequestParameter with an empty value. A null one is
     * skipped by Retrofit's field handling, leaving a form body with no RequestParameter entry at
     * all, so code that builds the string conditionally must pass an empty string when the field
     * has to be present.
     */
    @FormUrlEncoded
    @POST("ATaskInfo")
    Observable<ATaskInfoResp> getATaskInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("BTaskInfo")
    Observable<BTaskInfoResp> getBTaskInfo(@Field("RequestParameter") String requestXml);

    /**
     * Each subscription sends a new POST. Polling for the outcome with repeat(), or by subscribing
     * again, therefore gets a fresh server answer each time instead of replaying the first
     * PayApplyResultResp.
     */
    @FormUrlEncoded
    @POST("PayApplyResult")
    Observable<PayApplyResultResp> getPayApplyResult(@Field("RequestParameter") String requestXml);

    /**
     * Its reply class, TaskUploadInfoResp, also comes from the task subpackage. Because the
     * Observable is cold, a retry() after a timeout can resend an upload the server already
     * accepted.
     */
    @FormUrlEncoded
    @POST("TaskUpload")
    Observable<TaskUploadInfoResp> UploadTask(@Field("RequestParameter") String requestXml);

    /**
     * BatchStoreInfoResp is imported from the chuku subpackage, not the main response package. The
     * route is separate from StoreInfo, which storeInfo uses.
     */
    @FormUrlEncoded
    @POST("BatchStoreInfo")
    Observable<BatchStoreInfoResp> BatchStoreInfo(@Field("RequestParameter") String requestXml);

    /**
     * The reply class ends in Resq, not Resp, as does PickTaskDetailResq1 for getPickTaskDetail,
     * so searches for pick-task replies need both spellings. Any task key this detail query needs
     * is supplied by the caller, since no state ties it to getPickTaskTD.
     */
    @FormUrlEncoded
    @POST("PickTaskTDDetail")
    Observable<PickTaskDetailTDResq> getPickTaskTDDetail(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("SearchInfo")
    Observable<SearchInfoResp> getSearchInfo(@Field("RequestParameter") String requestXml);

    /**
     * Posts to SumLineInfoNew. The method name drops the New suffix, so a server route named
     * SumLineInfo without it is not what this call reaches.
     */
    @FormUrlEncoded
    @POST("SumLineInfoNew")
    Observable<SumLineInfoResp> getSumLineInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("StatusInfo")
    Observable<StatusInfoResp> getStatusInfo(@Field("RequestParameter") String requestXml);

    /**
     * Reads into PickTaskDetailResq1, the numbered Resq class. It is a separate POST from
     * getPickTask, so the caller has to carry any identifier from the PickTaskResp reply into this
     * requestXml.
     */
    @FormUrlEncoded
    @POST("PickTaskDetail")
    Observable<PickTaskDetailResq1> getPickTaskDetail(@Field("RequestParameter") String requestXml);

    /**
     * Together with getPickTaskTDDetail and getPickTDUpload it forms a TD-named set of separate
     * routes. No call order among them is enforced by this interface.
     */
    @FormUrlEncoded
    @POST("PickTaskTD")
    Observable<PickTaskTDResp> getPickTaskTD(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("PickTask")
    Observable<PickTaskResp> getPickTask(@Field("RequestParameter") String requestXml);

    /**
     * The route is UrlInfo, while the method and the reply class say UrlMenu. ADUrlInfo, used by
     * advertisementInfo, is a separate route.
     */
    @FormUrlEncoded
    @POST("UrlInfo")
    Observable<UrlMenuInfoResp> urlMenuInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("InfoSetInfo")
    Observable<InfoSetInfoResp> getInfoSetInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("RecordInfo")
    Observable<RecordInfoResp> getRecordInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("AboutInfo")
    Observable<AboutInfoResp> getAboutInfo(@Field("RequestParameter") String requestXml);

    /**
     * Reads into WaitSignInfoResp, a class name without Detail, whereas the barcode variant reads
     * into WaitSignInfoDetailBarCodeResp. The two hit separate paths and share no state.
     */
    @FormUrlEncoded
    @POST("WaitSignInfoDetail")
    Observable<WaitSignInfoResp> getWaitSignInfoDetail(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("WaitSignInfoDetailBarCode")
    Observable<WaitSignInfoDetailBarCodeResp> getWaitSignInfoDetailBarCode(@Field("RequestParameter") String requestXml);

    /**
     * getReceiptInfo reads and getReceiptUpload writes, and at this level they are unrelated
     * POSTs. The caller passes any receipt key from one reply into the other's requestXml.
     */
    @FormUrlEncoded
    @POST("ReceiptInfo")
    Observable<ReceiptInfoResp> getReceiptInfo(@Field("RequestParameter") String requestXml);

    /**
     * Query side of the OnTrack calls; getOnTrackStatus and getOnTrackUpload use their own paths
     * and reply classes.
     */
    @FormUrlEncoded
    @POST("OnTrackInfo")
    Observable<OnTrackInfoResp> getOnTrackInfo(@Field("RequestParameter") String requestXml);

    /**
     * The reply lands in FangKuanResp, a class whose name is unrelated to the Dsfare path. The
     * matching write goes to DsfareUpload through getDsfareUploadInfo, with its own
     * DsfareUploadResp.
     */
    @FormUrlEncoded
    @POST("DsfareInfo")
    Observable<FangKuanResp> getDsfareInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("OrderRemarkInfo")
    Observable<OrderRemarkInfoResp> getOrderRemarkInfo(@Field("RequestParameter") String requestXml);

    /**
     * The only method typed to the shared BaseResp class rather than a call-specific one, so
     * subscribers can read from this reply only what BaseResp declares. It is a state-changing
     * call on a cold Observable, so re-subscribing submits the change again.
     */
    @FormUrlEncoded
    @POST("EditPasswd")
    Observable<BaseResp> getEditPasswd(@Field("RequestParameter") String requestXml);

    /**
     * TimeInfo and TimeTypeInfo, which getTimeTypeInfo uses, are different routes with different
     * reply classes.
     */
    @FormUrlEncoded
    @POST("TimeInfo")
    Observable<TimeInfoResp> getTimeInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("ReceivStatusInfo")
    Observable<ReceivStatusInfoResp> getReceivStatusInfo(@Field("RequestParameter") String requestXml);

    /**
     * The route is RegUpload. getGetRegCode uses a separate GetRegCode route, and any code from
     * its reply reaches this request only if the caller writes it into requestXml.
     */
    @FormUrlEncoded
    @POST("RegUpload")
    Observable<RegisterResp> register(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("CarDriverInfo")
    Observable<CarDriverInfoResp> getCarDriverInfo(@Field("RequestParameter") String requestXml);

    /**
     * Separate from getOnTrackInfo and getOnTrackUpload; the three share only the OnTrack stem in
     * their paths.
     */
    @FormUrlEncoded
    @POST("OnTrackStatus")
    Observable<OnTrackStatusResp> getOnTrackStatus(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("ProvinceInfo")
    Observable<ProvinceInfoResp> getProvinceInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("CarTypeInfo")
    Observable<CarTypeInfoResp> getCarTypeInfo(@Field("RequestParameter") String requestXml);

    /**
     * The route is ImageInfo and the reply class is ImgTypeResp; neither matches the method name,
     * so trace this call by its path.
     */
    @FormUrlEncoded
    @POST("ImageInfo")
    Observable<ImgTypeResp> ImgTypeInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("UnloadingInfo")
    Observable<UnloadingInfoResp> getUnloadingInfo(@Field("RequestParameter") String requestXml);

    /**
     * An upload on a cold Observable: each subscription sends another POST, so operators such as
     * retry() can deliver the same HandUpload request more than once.
     */
    @FormUrlEncoded
    @POST("HandUpload")
    Observable<HandUploadResp> getHandUpload(@Field("RequestParameter") String requestXml);

    /**
     * getUnloadingInfo reads and getUnloadingUpload writes on separate routes, so values reach
     * this upload from the earlier reply only through requestXml.
     */
    @FormUrlEncoded
    @POST("UnloadingUpload")
    Observable<UnloadingUploadResp> getUnloadingUpload(@Field("RequestParameter") String requestXml);

    /**
     * ProceedsByPayType has no New suffix, unlike the city and sub variants below, which post to
     * ProceedsByCityNew and ProceedsBySubNew.
     */
    @FormUrlEncoded
    @POST("ProceedsByPayType")
    Observable<ProceedsByPayTypeResp> getProceedsByPayType(@Field("RequestParameter") String requestXml);

    /**
     * The path carries a New suffix that the method name lacks, so the server route is
     * ProceedsByCityNew.
     */
    @FormUrlEncoded
    @POST("ProceedsByCityNew")
    Observable<ProceedsByCityResp> getProceedsByCity(@Field("RequestParameter") String requestXml);

    /**
     * Follows the same New-suffix pattern as getProceedsByCity: the route is ProceedsBySubNew.
     */
    @FormUrlEncoded
    @POST("ProceedsBySubNew")
    Observable<ProceedsBySubResp> getProceedsBySub(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("PrinterInfo")
    Observable<PrinterInfoResp> getPrinterInfo(@Field("RequestParameter") String requestXml);

    /**
     * The reply class KuaiDiGongSiResp comes from the zhongzhuanhuandan subpackage, and the
     * TransComInfo path shares no word with it.
     */
    @FormUrlEncoded
    @POST("TransComInfo")
    Observable<KuaiDiGongSiResp> getTransComInfo(@Field("RequestParameter") String requestXml);

    /**
     * Cold upload: every subscription posts again. It is separate from getPickTDUpload, which
     * targets PickTDUpload with its own reply class.
     */
    @FormUrlEncoded
    @POST("PickUpload")
    Observable<PickUploadResp> getPickUpload(@Field("RequestParameter") String requestXml);

    /**
     * Like every method here, it takes no multipart part, so any content for this call has to
     * travel inside the request XML.
     */
    @FormUrlEncoded
    @POST("CollPayPhotoInfo")
    Observable<CollPayPhotoInfoResp> getCollPayPhotoInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("GetInitialInfo")
    Observable<GetInitialInfoResp> getGetInitialInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("GetRegCode")
    Observable<GetRegCodeResp> getGetRegCode(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("CargoLabelFormatInfo")
    Observable<CargoLabelFormatInfoResp> getCargoLabelFormatInfo(@Field("RequestParameter") String requestXml);

    /**
     * Not tied to the scan upload calls; each POST stands alone, and the caller carries any values
     * between them.
     */
    @FormUrlEncoded
    @POST("WaitScanInfo")
    Observable<WaitScanInfoResp> waitScanInfo(@Field("RequestParameter") String requestXml);

    /**
     * CarInfo is its own route; getT_CarInfoSelect and getT_CarInfoxinxi post to T_-prefixed paths
     * and read different classes.
     */
    @FormUrlEncoded
    @POST("CarInfo")
    Observable<CarInfoResp> carInfo(@Field("RequestParameter") String requestXml);

    /**
     * Second user of the CustomerInfo path, after login. The same requestXml produces the same
     * request, and this method reads the reply as CustomerInfoResp instead of LoginResp.
     */
    @FormUrlEncoded
    @POST("CustomerInfo")
    Observable<CustomerInfoResp> customerInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("AeraInfo")
    Observable<AeraInfoResp> getAeraInfo(@Field("RequestParameter") String requestXml);

    /**
     * The route is OrderPrice. getOrderPricePayInfo and orderCost_dazhihui use the separate
     * OrderPricePayInfo and OrderPricePay routes.
     */
    @FormUrlEncoded
    @POST("OrderPrice")
    Observable<OrderCostResp> orderCost(@Field("RequestParameter") String requestXml);

    /**
     * The route is OrderPricePay, distinct from OrderPrice, which orderCost uses, and from
     * OrderPricePayInfo, which getOrderPricePayInfo uses.
     */
    @FormUrlEncoded
    @POST("OrderPricePay")
    Observable<OrderCost_dazhihuiResp> orderCost_dazhihui(@Field("RequestParameter") String requestXml);

    /**
     * The route is PayInfo and the reply class is SignPayTypeResp; neither matches the method
     * name.
     */
    @FormUrlEncoded
    @POST("PayInfo")
    Observable<SignPayTypeResp> payTypeInfo(@Field("RequestParameter") String requestXml);

    /**
     * The route is DAUpload, whose name shares nothing with the method or with its ShuJuCaiJiResp
     * reply class. On this cold Observable, a retry resends the upload.
     */
    @FormUrlEncoded
    @POST("DAUpload")
    Observable<ShuJuCaiJiResp> upShuJuCaiJi(@Field("RequestParameter") String requestXml);

    /**
     * Shares the SnCustomerInfo path with getWeixinInvoice; for the same requestXml the two send
     * identical requests.
     */
    @FormUrlEncoded
    @POST("SnCustomerInfo")
    Observable<SnCustomerInfoResp> snCustomerInfo(@Field("RequestParameter") String requestXml);

    /**
     * Same path as snCustomerInfo; only the reply class differs, WeixinInvoiceResp here. Since
     * nothing else in the request differs, anything that makes the server answer differently for
     * this use has to be inside requestXml, and a reply that will not convert to this class
     * arrives as an error on the Observable.
     */
    @FormUrlEncoded
    @POST("SnCustomerInfo")
    Observable<WeixinInvoiceResp> getWeixinInvoice(@Field("RequestParameter") String requestXml);

    /**
     * getTrackInfo and getTrackInfoByOrder are separate routes with separate reply classes; the
     * ByOrder route is reached only through the latter.
     */
    @FormUrlEncoded
    @POST("TrackInfo")
    Observable<TrackInfoResp> getTrackInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("TrackInfoByOrder")
    Observable<TrackInfoByOrderResp> getTrackInfoByOrder(@Field("RequestParameter") String requestXml);

    /**
     * Collecting1 and Collecting2 are separate numbered routes, followed by CollectingUpload. None
     * shares state, so values picked from the first reply must be put into the second requestXml
     * by the caller.
     */
    @FormUrlEncoded
    @POST("Collecting1")
    Observable<Collecting1InfoResp> getCollecting1(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("Collecting2")
    Observable<Collecting2InfoResp> getCollecting2(@Field("RequestParameter") String requestXml);

    /**
     * Cold upload: re-subscribing posts another CollectingUpload request.
     */
    @FormUrlEncoded
    @POST("CollectingUpload")
    Observable<CollectingUploadResp> getCollectingUpload(@Field("RequestParameter") String requestXml);

    /**
     * ReceivOrder, ReceivOrder2 and ReceivOrderUpload follow the same pattern of separate numbered
     * queries and an upload, each independent at this level.
     */
    @FormUrlEncoded
    @POST("ReceivOrder")
    Observable<ReceivOrderResp> getReceivOrder(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("ReceivOrder2")
    Observable<ReceivOrder2Resp> getReceivOrder2(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("CalStationInfo")
    Observable<CalStationInfoResp> getCalStationInfo(@Field("RequestParameter") String requestXml);

    /**
     * Re-subscribing repeats the upload; nothing in this interface suppresses a duplicate.
     */
    @FormUrlEncoded
    @POST("ReceivOrderUpload")
    Observable<ReceivOrderUploadResp> getReceivOrderUpload(@Field("RequestParameter") String requestXml);

    /**
     * TransSendUpload has a receive counterpart, getTransReceiveUpload, on TransReceiveUpload; the
     * two use different paths and reply classes.
     */
    @FormUrlEncoded
    @POST("TransSendUpload")
    Observable<TransSendUploadResp> getTransSendUpload(@Field("RequestParameter") String requestXml);

    /**
     * Although the method name ends in Req, it returns an Observable of the reply class
     * TransStationInfoResp; the request is still only requestXml.
     */
    @FormUrlEncoded
    @POST("TransStationInfo")
    Observable<TransStationInfoResp> getTransStationInfoReq(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("SetUnusual")
    Observable<SetUnusualResp> getSetUnusualReq(@Field("RequestParameter") String requestXml);

    /**
     * Upload half of the SetUnusual pair. getSetUnusualReq's reply and this request are linked
     * only through what the caller puts in requestXml.
     */
    @FormUrlEncoded
    @POST("SetUnusualUpload")
    Observable<SetUnusualUploadResp> getSetUnusualUpload(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("CheckOrderNo")
    Observable<CheckOrderNoResp> getCheckOrderNo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("FlightCheckIn")
    Observable<FlightCheckInResp> getFlightCheckIn(@Field("RequestParameter") String requestXml);

    /**
     * Delivery is only the query route; DeliveryAdd, DeliveryDelete, DeliveryUpdate,
     * DeliveryWarehousingTJ and DeliveryXiala each have their own method lower down.
     */
    @FormUrlEncoded
    @POST("Delivery")
    Observable<DeliveryResp> getDelivery(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("ReceiverAreaInfo8Mon")
    Observable<ReceiverAreaInfo8MonResp> getReceiverAreaInfo8Mon(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("SignLabelPrint")
    Observable<SignLabelPrintResp> getSignLabelPrint(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("GetLogisCom")
    Observable<GetLogisComResp> getGetLogisCom(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("PackageInfo")
    Observable<PackageInfoResp> getPackageInfo(@Field("RequestParameter") String requestXml);

    /**
     * HandAcc1 and HandAcc2 are two numbered routes with distinct reply classes; no call order
     * between them is enforced here.
     */
    @FormUrlEncoded
    @POST("HandAcc1")
    Observable<HandAcc1Resp> getHandAcc1(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("HandAcc2")
    Observable<HandAcc2Resp> getHandAcc2(@Field("RequestParameter") String requestXml);

    /**
     * OrderUpload replies are read into OrderUpResp, the same class OrderInfo uses for the OrderPr
     * path, so that class must fit both routes' replies. A retry on this cold Observable sends the
     * order upload again.
     */
    @FormUrlEncoded
    @POST("OrderUpload")
    Observable<OrderUpResp> orderUpload(@Field("RequestParameter") String requestXml);

    /**
     * scanUpload and scanUploadPDA post to ScanUpload and ScanUploadPDA but read the same
     * ScanUploadResp class, while getScanUploadPDAN uses a third route with its own class. A retry
     * on this cold Observable resends the scans.
     */
    @FormUrlEncoded
    @POST("ScanUpload")
    Observable<ScanUploadResp> scanUpload(@Field("RequestParameter") String requestXml);

    /**
     * ScanList feeds nothing automatically into ScanListDetail or ScanListDetailNew; the caller
     * copies keys from the list reply into the detail requestXml.
     */
    @FormUrlEncoded
    @POST("ScanList")
    Observable<ScanListResp> getScanList(@Field("RequestParameter") String requestXml);

    /**
     * ScanListDetail and ScanListDetailNew are separate routes with separate classes, so switching
     * between them changes both the path and the reply shape.
     */
    @FormUrlEncoded
    @POST("ScanListDetail")
    Observable<ScanListDetailResp> getScanListDetail(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("EditReason")
    Observable<EditReasonResp> getEditReason(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("ScanCompareInfo")
    Observable<ScanCompareInfoResp> getScanCompareInfo(@Field("RequestParameter") String requestXml);

    /**
     * EditOrder and EditOrderUpload are independent POSTs; the reply of the first reaches the
     * second only through the requestXml the caller builds.
     */
    @FormUrlEncoded
    @POST("EditOrder")
    Observable<EditOrderResp> getEditOrder(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("EditOrderUpload")
    Observable<EditOrderUploadResp> getEditOrderUpload(@Field("RequestParameter") String requestXml);

    /**
     * Same read-then-upload split as the edit calls: DeleteOrder and DeleteOrderUpload are
     * independent POSTs.
     */
    @FormUrlEncoded
    @POST("DeleteOrder")
    Observable<DeleteOrderResp> getDeleteOrder(@Field("RequestParameter") String requestXml);

    /**
     * A retry resends the deletion upload, since each subscription posts again.
     */
    @FormUrlEncoded
    @POST("DeleteOrderUpload")
    Observable<DeleteOrderUploadResp> getDeleteOrderUpload(@Field("RequestParameter") String requestXml);

    /**
     * Pushorder, Pushorder2 and PushorderUpload are three routes with three reply classes; the 2
     * suffix is part of the path, not a parameter.
     */
    @FormUrlEncoded
    @POST("Pushorder")
    Observable<PushorderResp> getPushorder(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("Pushorder2")
    Observable<Pushorder2Resp> getPushorder2(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("PushorderUpload")
    Observable<PushorderUploadResp> getPushorderUpload(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("DriverFuelFilling")
    Observable<DriverFuelFillingResp> getDriverFuelFilling(@Field("RequestParameter") String requestXml);

    /**
     * The route is CargoNameInfo and the reply class is GoodsNameInfoResp; the path and the method
     * name use different words.
     */
    @FormUrlEncoded
    @POST("CargoNameInfo")
    Observable<GoodsNameInfoResp> getGoodsNameInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("ReadUpload")
    Observable<ReadUploadResp> getReadUpload(@Field("RequestParameter") String requestXml);

    /**
     * The method name ends in Req, but the result is the PayBarCodeResp reply. PayBarCode,
     * UmsPayBarCode and PayApplyOrderBarCode are three distinct routes.
     */
    @FormUrlEncoded
    @POST("PayBarCode")
    Observable<PayBarCodeResp> getPayBarCodeReq(@Field("RequestParameter") String requestXml);

    /**
     * T_Barcode and T_BarcodeKC are separate routes with separate reply classes; the KC naming
     * continues with getT_ScanInfoUploadKC.
     */
    @FormUrlEncoded
    @POST("T_Barcode")
    Observable<T_BarcodeResp> getT_Barcode(@Field("RequestParameter") String requestXml);


    /**
     * UmsPayBarCode and UmsPayResult form a pair apart from PayBarCode; re-subscribing to the
     * result call asks the server again each time.
     */
    @FormUrlEncoded
    @POST("UmsPayBarCode")
    Observable<UmsPayBarCodeResp> getUmsPayBarCode(@Field("RequestParameter") String requestXml);

    /**
     * PayApplyOrderBarCode pairs by name with PayApplyResult near the top of the interface, but
     * they are independent requests.
     */
    @FormUrlEncoded
    @POST("PayApplyOrderBarCode")
    Observable<PayApplyOrderBarCodeResp> getPayApplyOrderBarCode(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("UmsPayResult")
    Observable<UmsPayResultResp> getUmsPayResult(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("CityInfo")
    Observable<CityInfoResp> getCityInfo(@Field("RequestParameter") String requestXml);

    /**
     * The route is DispatchSubCompanInfo and the reply class is SubCompanInfoResp.
     * getSubCompanyInfo is a different method on SubCompanyInfo with SubCompanyInfoResp, so the
     * two names differ by one letter and by route.
     */
    @FormUrlEncoded
    @POST("DispatchSubCompanInfo")
    Observable<SubCompanInfoResp> getSubCompanInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("StationInfoByEndCity")
    Observable<StationInfoByEndCityResp> getStationInfoByEndCity(@Field("RequestParameter") String requestXml);

    /**
     * The route is TakethepieUpload and the reply class is DrivingRecordResp; neither matches the
     * method name. As an upload route on a cold Observable, each subscription posts again.
     */
    @FormUrlEncoded
    @POST("TakethepieUpload")
    Observable<DrivingRecordResp> getDrivingRecord(@Field("RequestParameter") String requestXml);

    /**
     * DispatchInfo, DispatchInfoDetail, DispatchUpload, DispatchRecord and DispatchRecordDetail
     * are five independent routes; any list-to-detail link runs through values the caller copies
     * into requestXml.
     */
    @FormUrlEncoded
    @POST("DispatchInfo")
    Observable<DispatchInfoResp> getDispatchInfo(@Field("RequestParameter") String requestXml);

    /**
     * Reads into DispatchInfoDetailResp1, the numbered class name, while the record detail below
     * reads into DispatchRecordDetailResp.
     */
    @FormUrlEncoded
    @POST("DispatchInfoDetail")
    Observable<DispatchInfoDetailResp1> getDispatchInfoDetail(@Field("RequestParameter") String requestXml);

    /**
     * Each subscription resends the dispatch upload.
     */
    @FormUrlEncoded
    @POST("DispatchUpload")
    Observable<DispatchUploadResp> getDispatchUpload(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("DispatchRecord")
    Observable<DispatchRecordResp> getDispatchRecord(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("DispatchRecordDetail")
    Observable<DispatchRecordDetailResp> getDispatchRecordDetail(@Field("RequestParameter") String requestXml);

    /**
     * ControlInfo, ControlAddMon and ControlUpload are three separate routes with their own reply
     * classes, linked only by what the caller puts in each requestXml.
     */
    @FormUrlEncoded
    @POST("ControlInfo")
    Observable<ControlInfoResp> getControlInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("ControlAddMon")
    Observable<ControlAddMonResp> getControlAddMon(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("ControlUpload")
    Observable<ControlUploadResp> getControlUpload(@Field("RequestParameter") String requestXml);

    /**
     * Write side of getReceiptInfo; the POST repeats with every subscription.
     */
    @FormUrlEncoded
    @POST("ReceiptUpload")
    Observable<ReceiptUploadResp> getReceiptUpload(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("OnTrackUpload")
    Observable<OnTrackUploadResp> getOnTrackUpload(@Field("RequestParameter") String requestXml);

    /**
     * Posts to DsfareUpload. The read side, getDsfareInfo, replies as FangKuanResp, so the two
     * classes of this pair do not share a name stem.
     */
    @FormUrlEncoded
    @POST("DsfareUpload")
    Observable<DsfareUploadResp> getDsfareUploadInfo(@Field("RequestParameter") String requestXml);

    /**
     * SummaryList and SummaryListExcel are distinct routes. The Excel variant reads
     * SummaryListExcelResp, so which result comes back is chosen by route, not by anything outside
     * requestXml.
     */
    @FormUrlEncoded
    @POST("SummaryList")
    Observable<SummaryListResp> getSummaryList(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("SummaryListExcel")
    Observable<SummaryListExcelResp> getSummaryListExcel(@Field("RequestParameter") String requestXml);

    /**
     * UnifiedpaymentZengDan, UnifiedpaymentZengDan1 and UnifiedpaymentZengDanAdd are three routes;
     * the 1 route and the Add route are declared lower down, and nothing here orders them.
     */
    @FormUrlEncoded
    @POST("UnifiedpaymentZengDan")
    Observable<UnifiedpaymentZengDanResp> getUnifiedpaymentZengDan(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("AccountInfo")
    Observable<AccountInfoResp> getAccountInfo(@Field("RequestParameter") String requestXml);

    /**
     * HeadquartersIdSelect1, 2 and 3 are three numbered routes with their own reply classes,
     * declared out of order: 3 here, 2 a few methods below and 1 near the end.
     */
    @FormUrlEncoded
    @POST("HeadquartersIdSelect3")
    Observable<HeadquartersIdSelect3Resp> getHeadquartersIdSelect3(@Field("RequestParameter") String requestXml);

    /**
     * Summarystatisticsrevenue, its MinXi route and its XiaLaSelect route are independent; values
     * pass from one reply to the next request only through the caller.
     */
    @FormUrlEncoded
    @POST("Summarystatisticsrevenue")
    Observable<SummarystatisticsrevenueResp> getSummarystatisticsrevenue(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("SummarystatisticsrevenueMinXi")
    Observable<SummarystatisticsrevenueMinXiResp> getSummarystatisticsrevenueMinXi(@Field("RequestParameter") String requestXml);

    /**
     * The route is CoCustomerInfo and the reply class is DownKHDMInfoResp. downReveiveCustomerInfo
     * and downSendCustomerInfo use the ReceiveCustomerInfo and SendCustomerInfo routes.
     */
    @FormUrlEncoded
    @POST("CoCustomerInfo")
    Observable<DownKHDMInfoResp> downKHDM(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("HeadquartersIdSelect2")
    Observable<HeadquartersIdSelect2Resp> getHeadquartersIdSelect2(@Field("RequestParameter") String requestXml);

    /**
     * Upload for the T_OtherValUpdate route. It is declared well before getT_OtherValUpdate, but
     * declaration order has no effect on Retrofit.
     */
    @FormUrlEncoded
    @POST("T_OtherValUpdateUpload")
    Observable<T_OtherValUpdateUploadResp> getT_OtherValUpdateUpload(@Field("RequestParameter") String requestXml);

    /**
     * The Settlement calls have six stems: FuHe, FuHeTuihui, Jiesuan, JiesuanNO, ShenHe and
     * ShenHeNO. Each stem has a query route, an Upload route and a 2 route whose reply is read
     * through seven different classes, and SettlementXiaLaSelect stands apart. Every one is an
     * independent POST that carries only requestXml.
     */
    @FormUrlEncoded
    @POST("SettlementFuHe")
    Observable<SettlementFuHeResp> getSettlementFuHe(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the FuHeTuihui stem; its write is getSettlementFuHeTuihuiUpload, and its 2
     * route has seven typed methods.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeTuihui")
    Observable<SettlementFuHeTuihuiResp> geSettlementFuHeTuihui(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the Jiesuan stem; the JiesuanNO stem is a separate set of routes, not a flag
     * on this one.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuan")
    Observable<SettlementJiesuanResp> getSettlementJiesuan(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the ShenHe stem, with SettlementShenHeUpload and SettlementShenHe2 as its
     * companions.
     */
    @FormUrlEncoded
    @POST("SettlementShenHe")
    Observable<SettlementShenHeResp> getSettlementShenHe(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the JiesuanNO stem; the NO is part of the path.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanNO")
    Observable<SettlementJiesuanNOResp> getSettlementJiesuanNO(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("WisdomByProvince")
    Observable<WisdomByProvinceResp> getWisdomByProvince(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the ShenHeNO stem, separate from SettlementShenHe.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeNO")
    Observable<SettlementShenHeNOResp> getSettlementShenHeNO(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_FundAccount")
    Observable<T_FundAccountResp> getT_FundAccount(@Field("RequestParameter") String requestXml);

    /**
     * T_CarInfoSelect and T_CarInfoxinxi are separate routes. The Maintain and Repair sets below
     * each have query, Xiala, Add, Update, Delete and MaintenanceCompanyWX routes.
     */
    @FormUrlEncoded
    @POST("T_CarInfoSelect")
    Observable<T_CarInfoSelectResp> getT_CarInfoSelect(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the T_CarInfoMaintain set; its Add, Update and Delete calls are separate
     * POSTs.
     */
    @FormUrlEncoded
    @POST("T_CarInfoMaintain")
    Observable<T_CarInfoMaintainResp> getT_CarInfoMaintain(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the T_CarInfoRepair set, which has the same route shape as the Maintain set.
     */
    @FormUrlEncoded
    @POST("T_CarInfoRepair")
    Observable<T_CarInfoRepairResp> getT_CarInfoRepair(@Field("RequestParameter") String requestXml);

    /**
     * T_OrderAddNoteAdd, T_OrderAddNoteSelect and T_OrderAddNoteDel form an add, select and delete
     * set of routes. A retried add posts a second time.
     */
    @FormUrlEncoded
    @POST("T_OrderAddNoteAdd")
    Observable<T_OrderAddNoteAddResp> getT_OrderAddNoteAdd(@Field("RequestParameter") String requestXml);

    /**
     * Every Settlement upload returns a cold Observable, so each subscription, including one from
     * retry(), submits the same requestXml again.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeTuihuiUpload")
    Observable<SettlementFuHeTuihuiUploadResp> getSettlementFuHeTuihuiUpload(@Field("RequestParameter") String requestXml);

    /**
     * Upload for the FuHe stem.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeUpload")
    Observable<SettlementFuHeUploadResp> getSettlementFuHeUpload(@Field("RequestParameter") String requestXml);

    /**
     * Upload for the Jiesuan stem.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanUpload")
    Observable<SettlementJiesuanUploadResp> getSettlementJiesuanUpload(@Field("RequestParameter") String requestXml);

    /**
     * Upload for the ShenHe stem.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeUpload")
    Observable<SettlementShenHeUploadResp> getSettlementShenHeUpload(@Field("RequestParameter") String requestXml);

    /**
     * Upload for the JiesuanNO stem.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanNOUpload")
    Observable<SettlementJiesuanNOUploadResp> getSettlementJiesuanNOUpload(@Field("RequestParameter") String requestXml);

    /**
     * Upload for the ShenHeNO stem.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeNOUpload")
    Observable<SettlementShenHeNOUploadResp> getSettlementShenHeNOUpload(@Field("RequestParameter") String requestXml);

    /**
     * SettlementXiaLaSelect stands outside the six stems and has no upload of its own.
     */
    @FormUrlEncoded
    @POST("SettlementXiaLaSelect")
    Observable<SettlementXiaLaSelectResp> getSettlementXiaLaSelect(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersHuiDanTj is separate from T_OrdersHuiDan and T_OrdersHuiDan2; T_OrdersHuiDan is
     * declared near the end of the interface.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuiDanTj")
    Observable<T_OrdersHuiDanTjResp> getT_OrdersHuiDanTj(@Field("RequestParameter") String requestXml);

    /**
     * Upload for the T_OrdersFf routes; T_OrdersFf and T_OrdersFf2 are declared after it.
     */
    @FormUrlEncoded
    @POST("T_OrdersFfUpload")
    Observable<T_OrdersFfUploadResp> getT_OrdersFfUpload(@Field("RequestParameter") String requestXml);

    /**
     * Upload for the T_OrdersHuiDan routes; re-subscribing resends it.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuiDanUpload")
    Observable<T_OrdersHuiDanUploadResp> getT_OrdersHuiDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersHuiDanphotoTuihui is posted by two methods, this one and
     * getT_OrdersHuiDanphotoTuihuiUpload, which send the same request for the same requestXml.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuiDanphotoTuihui")
    Observable<T_OrdersHuiDanphotoTuihuiResp> getT_OrdersHuiDanphotoTuihui(@Field("RequestParameter") String requestXml);

    /**
     * The 2 route has a single method and its own reply class.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuiDanphotoTuihui2")
    Observable<T_OrdersHuiDanphotoTuihui2Resp> getT_OrdersHuiDanphotoTuihui2(@Field("RequestParameter") String requestXml);

    /**
     * Posts to T_OrdersHuiDanphotoTuihui, the same route as getT_OrdersHuiDanphotoTuihui, and
     * differs from it only by reading the reply as T_OrdersHuiDanphotoTuihuiUploadResp. Any
     * distinction the server draws between the two has to come from requestXml.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuiDanphotoTuihui")
    Observable<T_OrdersHuiDanphotoTuihuiUploadResp> getT_OrdersHuiDanphotoTuihuiUpload(@Field("RequestParameter") String requestXml);

    /**
     * T_DistrListsFH, FH2, FHUpload, FHQX, FHQX2 and FHQXUpload are six routes; the FHQX routes
     * are separate from the FH ones, not parameters of them.
     */
    @FormUrlEncoded
    @POST("T_DistrListsFH")
    Observable<T_DistrListsFHResp> getT_DistrListsFH(@Field("RequestParameter") String requestXml);

    /**
     * T_ReceiptsXiaLa is one of the T_Receipts routes, alongside JianDan1, JianDan2, ZenDan1,
     * ZenDan2, TiaoZ, JIES, JIES2, DaBao, their uploads and the plain T_Receipts route near the
     * end.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsXiaLa")
    Observable<T_ReceiptsXiaLaResp> getT_ReceiptsXiaLa(@Field("RequestParameter") String requestXml);

    /**
     * The T_OrdersHuoTiHuo set has Select and Select2, ZengDan Select1, Select2 and Upload,
     * JianDan Select1, Select2 and Upload, TiaoZheng Select1 and Upload, and a plain Upload. The
     * PeiSong and ZhongZhuan sets have the same route shape.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoTiaoZhengSelect1")
    Observable<T_OrdersHuoTiHuoTiaoZhengSelect1Resp> getT_OrdersHuoTiHuoTiaoZhengSelect1(@Field("RequestParameter") String requestXml);

    /**
     * The TiaoZheng upload of the HuoTiHuo set; a retry posts it again.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoTiaoZhengUpload")
    Observable<T_OrdersHuoTiHuoTiaoZhengUploadResp> getT_OrdersHuoTiHuoTiaoZhengUpload(@Field("RequestParameter") String requestXml);

    /**
     * First JianDan select of the HuoTiHuo set; the second select and the upload are separate
     * POSTs.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoJianDanSelect1")
    Observable<T_OrdersHuoTiHuoJianDanSelect1Resp> getT_OrdersHuoTiHuoJianDanSelect1(@Field("RequestParameter") String requestXml);

    /**
     * Second JianDan select, a route apart from Select1.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoJianDanSelect2")
    Observable<T_OrdersHuoTiHuoJianDanSelect2Resp> getT_OrdersHuoTiHuoJianDanSelect2(@Field("RequestParameter") String requestXml);

    /**
     * JianDan upload of the HuoTiHuo set; each subscription resends it.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoJianDanUpload")
    Observable<T_OrdersHuoTiHuoJianDanUploadResp> getT_OrdersHuoTiHuoJianDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * JianDan1 and JianDan2 are separate routes, and only JianDan2 has an upload route,
     * T_ReceiptsJianDan2Upload.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsJianDan1")
    Observable<T_ReceiptsJianDan1Resp> getT_ReceiptsJianDan1(@Field("RequestParameter") String requestXml);

    /**
     * Second JianDan query of the T_Receipts set, whose write is the JianDan2Upload route.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsJianDan2")
    Observable<T_ReceiptsJianDan2Resp> getT_ReceiptsJianDan2(@Field("RequestParameter") String requestXml);

    /**
     * Write for the JianDan2 route; retries resend it.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsJianDan2Upload")
    Observable<T_ReceiptsJianDan2UploadResp> getT_ReceiptsJianDan2Upload(@Field("RequestParameter") String requestXml);

    /**
     * Same shape as the JianDan pair: ZenDan1, ZenDan2 and an upload named after ZenDan2 only.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsZenDan1")
    Observable<T_ReceiptsZenDan1Resp> getT_ReceiptsZenDan1(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_ReceiptsZenDan2")
    Observable<T_ReceiptsZenDan2Resp> getT_ReceiptsZenDan2(@Field("RequestParameter") String requestXml);


    /**
     * TiaoZ has one query route and one write, T_ReceiptsTiaoZUpload.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsTiaoZ")
    Observable<T_ReceiptsTiaoZResp> getT_ReceiptsTiaoZ(@Field("RequestParameter") String requestXml);

    /**
     * JIES and JIES2 are separate routes, with T_ReceiptsJIESUpload as the write.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsJIES")
    Observable<T_ReceiptsJIESResp> getT_ReceiptsJIES(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_ReceiptsJIES2")
    Observable<T_ReceiptsJIES2Resp> getT_ReceiptsJIES2(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_ReceiptsJIESUpload")
    Observable<T_ReceiptsJIESUploadResp> getT_ReceiptsJIESUpload(@Field("RequestParameter") String requestXml);

    /**
     * The DaBao query and its upload, T_ReceiptsDaBaoUpload, are separate POSTs.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsDaBao")
    Observable<T_ReceiptsDaBaoResp> getT_ReceiptsDaBao(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_ReceiptsDaBaoUpload")
    Observable<T_ReceiptsDaBaoUploadResp> getT_ReceiptsDaBaoUpload(@Field("RequestParameter") String requestXml);

    /**
     * Write for the ZenDan2 route; each subscription posts again.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsZenDan2Upload")
    Observable<T_ReceiptsZenDan2UploadResp> getT_ReceiptsZenDan2Upload(@Field("RequestParameter") String requestXml);

    /**
     * Write for the TiaoZ route; each subscription posts again.
     */
    @FormUrlEncoded
    @POST("T_ReceiptsTiaoZUpload")
    Observable<T_ReceiptsTiaoZUploadResp> getT_ReceiptsTiaoZUpload(@Field("RequestParameter") String requestXml);

    /**
     * Numbered companion of UnifiedpaymentZengDan on its own route.
     */
    @FormUrlEncoded
    @POST("UnifiedpaymentZengDan1")
    Observable<UnifiedpaymentZengDan1Resp> getUnifiedpaymentZengDan1(@Field("RequestParameter") String requestXml);

    /**
     * Add route of the ZengDan calls; a retried subscription adds again.
     */
    @FormUrlEncoded
    @POST("UnifiedpaymentZengDanAdd")
    Observable<UnifiedpaymentZengDanAddResp> getUnifiedpaymentZengDanAdd(@Field("RequestParameter") String requestXml);

    /**
     * UnifiedpaymentJianDan1 and UnifiedpaymentJianDanAdd follow the same pattern as the ZengDan
     * pair above them.
     */
    @FormUrlEncoded
    @POST("UnifiedpaymentJianDan1")
    Observable<UnifiedpaymentJianDan1Resp> getUnifiedpaymentJianDan1(@Field("RequestParameter") String requestXml);

    /**
     * Add route of the JianDan calls; a retried subscription adds again.
     */
    @FormUrlEncoded
    @POST("UnifiedpaymentJianDanAdd")
    Observable<UnifiedpaymentJianDanAddResp> getUnifiedpaymentJianDanAdd(@Field("RequestParameter") String requestXml);

    /**
     * UnifiedpaymentTiaoz stands alone, with no numbered or Add companion.
     */
    @FormUrlEncoded
    @POST("UnifiedpaymentTiaoz")
    Observable<UnifiedpaymentTiaozResp> getUnifiedpaymentTiaoz(@Field("RequestParameter") String requestXml);

    /**
     * UnifiedpaymentFuheSelectJiLi is separate from all Settlement FuHe routes.
     */
    @FormUrlEncoded
    @POST("UnifiedpaymentFuheSelectJiLi")
    Observable<UnifiedpaymentFuheSelectJiLiResp> getUnifiedpaymentFuheSelectJiLi(@Field("RequestParameter") String requestXml);

    /**
     * T_OtherValHeadquarters, Headquarters2 and HeadquartersAdd are three routes; the Add route
     * returns its own class and repeats on every subscription.
     */
    @FormUrlEncoded
    @POST("T_OtherValHeadquarters")
    Observable<T_OtherValHeadquartersResp> getT_OtherValHeadquarters(@Field("RequestParameter") String requestXml);

    /**
     * ContractofformationSelect and ContractofformationSelectMinXi, which is declared near the
     * end, are separate routes.
     */
    @FormUrlEncoded
    @POST("ContractofformationSelect")
    Observable<ContractofformationSelectResp> getContractofformationSelect(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OtherValHeadquartersAdd")
    Observable<T_OtherValHeadquartersAddResp> getT_OtherValHeadquartersAdd(@Field("RequestParameter") String requestXml);

    /**
     * The T_OrdersContractofformation set has JianDan, TiaoZheng and ZengDan uploads, each with a
     * single Select1 route and no Select2, unlike the HuoTiHuo, PeiSong and ZhongZhuan sets.
     */
    @FormUrlEncoded
    @POST("T_OrdersContractofformationJianDanUpload")
    Observable<T_OrdersContractofformationJianDanUploadResp> getT_OrdersContractofformationJianDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * TiaoZheng upload of the Contractofformation set.
     */
    @FormUrlEncoded
    @POST("T_OrdersContractofformationTiaoZhengUpload")
    Observable<T_OrdersContractofformationTiaoZhengUploadResp> getT_OrdersContractofformationTiaoZhengUpload(@Field("RequestParameter") String requestXml);

    /**
     * ZengDan upload of the Contractofformation set.
     */
    @FormUrlEncoded
    @POST("T_OrdersContractofformationZengDanUpload")
    Observable<T_OrdersContractofformationZengDanUploadResp> getT_OrdersContractofformationZengDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * The only select route for Contractofformation TiaoZheng.
     */
    @FormUrlEncoded
    @POST("T_OrdersContractofformationTiaoZhengSelect1")
    Observable<T_OrdersContractofformationTiaoZhengSelect1Resp> getT_OrdersContractofformationTiaoZhengSelect1(@Field("RequestParameter") String requestXml);

    /**
     * The only select route for Contractofformation ZengDan.
     */
    @FormUrlEncoded
    @POST("T_OrdersContractofformationZengDanSelect1")
    Observable<T_OrdersContractofformationZengDanSelect1Resp> getT_OrdersContractofformationZengDanSelect1(@Field("RequestParameter") String requestXml);

    /**
     * The only select route for Contractofformation JianDan.
     */
    @FormUrlEncoded
    @POST("T_OrdersContractofformationJianDanSelect1")
    Observable<T_OrdersContractofformationJianDanSelect1Resp> getT_OrdersContractofformationJianDanSelect1(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OrdersCustomerPriceSettingsSelect")
    Observable<T_OrdersCustomerPriceSettingsSelectResp> getT_OrdersCustomerPriceSettingsSelect(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OrdersCompanyNameSelect")
    Observable<T_OrdersCompanyNameSelectResp> getT_OrdersCompanyNameSelect(@Field("RequestParameter") String requestXml);

    /**
     * The T_TransferSettsHeJifour set has query, 2, Upload, ZengDan, ZengDanUpload, JianDan,
     * JianDanUpload, TiaoZheng2 and TiaoZhengUpload routes, plus the separate HeTongTiaoz route.
     * This upload is declared before its query.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeJifourUpload")
    Observable<T_TransferSettsHeJifourUploadResp> getT_TransferSettsHeJifourUpload(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the HeJifour set.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeJifour")
    Observable<T_TransferSettsHeJifourResp> getT_TransferSettsHeJifour(@Field("RequestParameter") String requestXml);

    /**
     * The numbered HeJifour route, with its own reply class.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeJifour2")
    Observable<T_TransferSettsHeJifour2Resp> getT_TransferSettsHeJifour2(@Field("RequestParameter") String requestXml);

    /**
     * HeTongTiaoz is a separate route, not part of the HeJifour TiaoZheng calls.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeTongTiaoz")
    Observable<T_TransferSettsHeTongTiaozResp> getT_TransferSettsHeTongTiaoz(@Field("RequestParameter") String requestXml);

    /**
     * ZhongZhuan TiaoZheng has one select route and one upload; the rest of the ZhongZhuan set is
     * declared further down.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanTiaoZhengSelect1")
    Observable<T_OrdersZhongZhuanTiaoZhengSelect1Resp> getT_OrdersZhongZhuanTiaoZhengSelect1(@Field("RequestParameter") String requestXml);

    /**
     * TiaoZheng upload of the ZhongZhuan set; a retry resends it.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanTiaoZhengUpload")
    Observable<T_OrdersZhongZhuanTiaoZhengUploadResp> getT_OrdersZhongZhuanTiaoZhengUpload(@Field("RequestParameter") String requestXml);

    /**
     * Numbered FH route of T_DistrLists; its write is T_DistrListsFHUpload.
     */
    @FormUrlEncoded
    @POST("T_DistrListsFH2")
    Observable<T_DistrListsFH2Resp> getT_DistrListsFH2(@Field("RequestParameter") String requestXml);

    /**
     * Plain select of the HuoTiHuo set.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoSelect")
    Observable<T_OrdersHuoTiHuoSelectResp> getT_OrdersHuoTiHuoSelect(@Field("RequestParameter") String requestXml);


    /**
     * Second select of the HuoTiHuo set, on its own route.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoSelect2")
    Observable<T_OrdersHuoTiHuoSelect2Resp> getT_OrdersHuoTiHuoSelect2(@Field("RequestParameter") String requestXml);

    /**
     * Plain select of the ZhongZhuan set.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanSelect")
    Observable<T_OrdersZhongZhuanSelectResp> getT_OrdersZhongZhuanSelect(@Field("RequestParameter") String requestXml);

    /**
     * Second select of the ZhongZhuan set.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanSelect2")
    Observable<T_OrdersZhongZhuanSelect2Resp> getT_OrdersZhongZhuanSelect2(@Field("RequestParameter") String requestXml);

    /**
     * T_DistrListsYfu has query, Add, Delete, Update and UpdateSelect routes; an update built from
     * an UpdateSelect reply depends on the caller copying the values across.
     */
    @FormUrlEncoded
    @POST("T_DistrListsYfu")
    Observable<T_DistrListsYfuResp> getT_DistrListsYfu(@Field("RequestParameter") String requestXml);

    /**
     * Add route; a retried subscription adds again.
     */
    @FormUrlEncoded
    @POST("T_DistrListsYfuAdd")
    Observable<T_DistrListsYfuAddResp> getT_DistrListsYfuAdd(@Field("RequestParameter") String requestXml);

    /**
     * Delete route; the item to remove is named only inside requestXml.
     */
    @FormUrlEncoded
    @POST("T_DistrListsYfuDelete")
    Observable<T_DistrListsYfuDeleteResp> getT_DistrListsYfuDelete(@Field("RequestParameter") String requestXml);

    /**
     * T_UnusualSelectTj is one of many T_Unusual routes, and its reply class is unrelated to that
     * of T_UnusualT_OrdersTJSelect.
     */
    @FormUrlEncoded
    @POST("T_UnusualSelectTj")
    Observable<T_UnusualSelectTjResp> getT_UnusualSelectTj(@Field("RequestParameter") String requestXml);

    /**
     * Update route of the Yfu set; each subscription posts the update again.
     */
    @FormUrlEncoded
    @POST("T_DistrListsYfuUpdate")
    Observable<T_DistrListsYfuUpdateResp> getT_DistrListsYfuUpdate(@Field("RequestParameter") String requestXml);

    /**
     * T_FinancingzijinFuHe has query, Upload and a 2 route with seven typed methods. The QX
     * variant repeats that shape on T_FinancingzijinFuHeQX, its Upload and its 2 route.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHe")
    Observable<T_FinancingzijinFuHeResp> getT_FinancingzijinFuHe(@Field("RequestParameter") String requestXml);

    /**
     * Xiala route of the Repair set.
     */
    @FormUrlEncoded
    @POST("T_CarInfoRepairXiala")
    Observable<T_CarInfoRepairXialaResp> getT_CarInfoRepairXiala(@Field("RequestParameter") String requestXml);


    /**
     * Xiala route of the Maintain set.
     */
    @FormUrlEncoded
    @POST("T_CarInfoMaintainXiala")
    Observable<T_CarInfoMaintainXialaResp> getT_CarInfoMaintainXiala(@Field("RequestParameter") String requestXml);

    /**
     * T_CarInfoxinxi is separate from T_CarInfoSelect and from CarInfo.
     */
    @FormUrlEncoded
    @POST("T_CarInfoxinxi")
    Observable<T_CarInfoxinxiResp> getT_CarInfoxinxi(@Field("RequestParameter") String requestXml);

    /**
     * Add route of the Repair set; a retry adds again.
     */
    @FormUrlEncoded
    @POST("T_CarInfoRepairAdd")
    Observable<T_CarInfoRepairAddResp> getT_CarInfoRepairAdd(@Field("RequestParameter") String requestXml);

    /**
     * Upload for T_FinancingzijinFuHe; each subscription resends it.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeUpload")
    Observable<T_FinancingzijinFuHeUploadResp> getT_FinancingzijinFuHeUpload(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersReturnNum, ReturnNum2, ReturnNumUpload and ReturnNumXiaLa are four separate routes.
     */
    @FormUrlEncoded
    @POST("T_OrdersReturnNum2")
    Observable<T_OrdersReturnNum2Resp> getT_OrdersReturnNum2(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersFf2 is declared before T_OrdersFf; order in the interface does not matter to
     * Retrofit.
     */
    @FormUrlEncoded
    @POST("T_OrdersFf2")
    Observable<T_OrdersFf2Resp> getT_OrdersFf2(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OrdersFf")
    Observable<T_OrdersFfResp> getT_OrdersFf(@Field("RequestParameter") String requestXml);

    /**
     * Plain upload of the PeiSong set.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongUpload")
    Observable<T_OrdersPeiSongUploadResp> getT_OrdersPeiSongUpload(@Field("RequestParameter") String requestXml);

    /**
     * Select route of the AddNote set.
     */
    @FormUrlEncoded
    @POST("T_OrderAddNoteSelect")
    Observable<T_OrderAddNoteSelectResp> getT_OrderAddNoteSelect(@Field("RequestParameter") String requestXml);

    /**
     * Delete route of the AddNote set.
     */
    @FormUrlEncoded
    @POST("T_OrderAddNoteDel")
    Observable<T_OrderAddNoteDelResp> getT_OrderAddNoteDel(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersCaiDan has query, Upload, MinXi and Type routes.
     */
    @FormUrlEncoded
    @POST("T_OrdersCaiDan")
    Observable<T_OrdersCaiDanResp> getT_OrdersCaiDan(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersHuiDan2; T_OrdersHuiDan itself is declared near the end.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuiDan2")
    Observable<T_OrdersHuiDan2Resp> getT_OrdersHuiDan2(@Field("RequestParameter") String requestXml);

    /**
     * T_DistrListsPeiSongSelect, HuoTiHuoSelect and ZhongZhuanSelect are routes apart from the
     * T_OrdersPeiSong, HuoTiHuo and ZhongZhuan ones.
     */
    @FormUrlEncoded
    @POST("T_DistrListsPeiSongSelect")
    Observable<T_DistrListsPeiSongSelectResp> getT_DistrListsPeiSongSelect(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the QX variant of T_FinancingzijinFuHe.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeQX")
    Observable<T_FinancingzijinFuHeQXResp> getT_FinancingzijinFuHeQX(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the FHQX calls.
     */
    @FormUrlEncoded
    @POST("T_DistrListsFHQX")
    Observable<T_DistrListsFHQXResp> getT_DistrListsFHQX(@Field("RequestParameter") String requestXml);


    /**
     * Upload for the QX variant; retries resend it.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeQXUpload")
    Observable<T_FinancingzijinFuHeQXUploadResp> getT_FinancingzijinFuHeQXUpload(@Field("RequestParameter") String requestXml);

    /**
     * Upload for T_OrdersCaiDan.
     */
    @FormUrlEncoded
    @POST("T_OrdersCaiDanUpload")
    Observable<T_OrdersCaiDanUploadResp> getT_OrdersCaiDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * MaintenanceCompanyWX route of the Repair set.
     */
    @FormUrlEncoded
    @POST("T_CarInfoRepairMaintenanceCompanyWX")
    Observable<T_CarInfoRepairMaintenanceCompanyWXResp> getT_CarInfoRepairMaintenanceCompanyWX(@Field("RequestParameter") String requestXml);

    /**
     * MinXi route of T_OrdersCaiDan.
     */
    @FormUrlEncoded
    @POST("T_OrdersCaiDanMinXi")
    Observable<T_OrdersCaiDanMinXiResp> getT_OrdersCaiDanMinXi(@Field("RequestParameter") String requestXml);

    /**
     * Type route of T_OrdersCaiDan.
     */
    @FormUrlEncoded
    @POST("T_OrdersCaiDanType")
    Observable<T_OrdersCaiDanTypeResp> getT_OrdersCaiDanType(@Field("RequestParameter") String requestXml);

    /**
     * Delete route of the Maintain set.
     */
    @FormUrlEncoded
    @POST("T_CarInfoMaintainDelete")
    Observable<T_CarInfoMaintainDeleteResp> getT_CarInfoMaintainDelete(@Field("RequestParameter") String requestXml);

    /**
     * Add route of the Maintain set; a retry adds again.
     */
    @FormUrlEncoded
    @POST("T_CarInfoMaintainAdd")
    Observable<T_CarInfoMaintainAddResp> getT_CarInfoMaintainAdd(@Field("RequestParameter") String requestXml);

    /**
     * Delete route of the Repair set.
     */
    @FormUrlEncoded
    @POST("T_CarInfoRepairDelete")
    Observable<T_CarInfoRepairDeleteResp> getT_CarInfoRepairDelete(@Field("RequestParameter") String requestXml);

    /**
     * MaintenanceCompanyWX route of the Maintain set.
     */
    @FormUrlEncoded
    @POST("T_CarInfoMaintainMaintenanceCompanyWX")
    Observable<T_CarInfoMaintainMaintenanceCompanyWXResp> getT_CarInfoMaintainMaintenanceCompanyWX(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OrdersMinXi")
    Observable<T_OrdersMinXiResp> getT_OrdersMinXi(@Field("RequestParameter") String requestXml);

    /**
     * T_UnusualTypeSelect is a separate route from T_UnusualT_OrdersTJSelectXialaYc.
     */
    @FormUrlEncoded
    @POST("T_UnusualTypeSelect")
    Observable<T_UnusualTypeSelectResp> getT_UnusualTypeSelect(@Field("RequestParameter") String requestXml);

    /**
     * Update route of the Repair set.
     */
    @FormUrlEncoded
    @POST("T_CarInfoRepairUpdate")
    Observable<T_CarInfoRepairUpdateResp> getT_CarInfoRepairUpdate(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersXiaLaSelect and T_OrdersXiaLaTHSelect are distinct routes and reply classes.
     */
    @FormUrlEncoded
    @POST("T_OrdersXiaLaSelect")
    Observable<T_OrdersXiaLaSelectResp> getT_OrdersXiaLaSelect(@Field("RequestParameter") String requestXml);

    /**
     * XiaLa route of the ReturnNum calls.
     */
    @FormUrlEncoded
    @POST("T_OrdersReturnNumXiaLa")
    Observable<T_OrdersReturnNumXiaLaResp> getT_OrdersReturnNumXiaLa(@Field("RequestParameter") String requestXml);

    /**
     * XiaLa route of the T_OtherValReceivingstation calls.
     */
    @FormUrlEncoded
    @POST("T_OtherValReceivingstationXiaLa")
    Observable<T_OtherValReceivingstationXiaLaResp> getT_OtherValReceivingstationXiaLa(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersLingDan, LingDan2 and LingDanUpload are three routes.
     */
    @FormUrlEncoded
    @POST("T_OrdersLingDan")
    Observable<T_OrdersLingDanResp> getT_OrdersLingDan(@Field("RequestParameter") String requestXml);

    /**
     * LingDan upload; re-subscribing posts again.
     */
    @FormUrlEncoded
    @POST("T_OrdersLingDanUpload")
    Observable<T_OrdersLingDanUploadResp> getT_OrdersLingDanUpload(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OrdersLingDan2")
    Observable<T_OrdersLingDan2Resp> getT_OrdersLingDan2(@Field("RequestParameter") String requestXml);

    /**
     * Plain select of the PeiSong set; Select2, ZengDan, JianDan, TiaoZheng and the uploads follow
     * as separate routes.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongSelect")
    Observable<T_OrdersPeiSongSelectResp> getT_OrdersPeiSongSelect(@Field("RequestParameter") String requestXml);

    /**
     * Second select of the PeiSong set.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongSelect2")
    Observable<T_OrdersPeiSongSelect2Resp> getT_OrdersPeiSongSelect2(@Field("RequestParameter") String requestXml);


    /**
     * Warehousing has query, Xiala, Add, Update and Delete routes, with WarehousingAdd declared
     * near the end; each write repeats on every subscription.
     */
    @FormUrlEncoded
    @POST("WarehousingXiala")
    Observable<WarehousingXialaResp> getWarehousingXiala(@Field("RequestParameter") String requestXml);


    /**
     * Update route of the Warehousing calls.
     */
    @FormUrlEncoded
    @POST("WarehousingUpdate")
    Observable<WarehousingUpdateResp> getWarehousingUpdate(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("Warehousing")
    Observable<WarehousingResp> getWarehousing(@Field("RequestParameter") String requestXml);

    /**
     * Delete route of the Warehousing calls.
     */
    @FormUrlEncoded
    @POST("WarehousingDelete")
    Observable<WarehousingDeleteResp> getWarehousingDelete(@Field("RequestParameter") String requestXml);

    /**
     * First ZengDan select of the PeiSong set.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongZengDanSelect1")
    Observable<T_OrdersPeiSongZengDanSelect1Resp> getT_OrdersPeiSongZengDanSelect1(@Field("RequestParameter") String requestXml);

    /**
     * Second ZengDan select of the PeiSong set.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongZengDanSelect2")
    Observable<T_OrdersPeiSongZengDanSelect2Resp> getT_OrdersPeiSongZengDanSelect2(@Field("RequestParameter") String requestXml);

    /**
     * The only TiaoZheng select of the PeiSong set.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongTiaoZhengSelect1")
    Observable<T_OrdersPeiSongTiaoZhengSelect1Resp> getT_OrdersPeiSongTiaoZhengSelect1(@Field("RequestParameter") String requestXml);

    /**
     * First JianDan select of the PeiSong set; its second select is declared much later.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongJianDanSelect1")
    Observable<T_OrdersPeiSongJianDanSelect1Resp> getT_OrdersPeiSongJianDanSelect1(@Field("RequestParameter") String requestXml);

    /**
     * ZengDan upload of the PeiSong set.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongZengDanUpload")
    Observable<T_OrdersPeiSongZengDanUploadResp> getT_OrdersPeiSongZengDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * TiaoZheng upload of the PeiSong set.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongTiaoZhengUpload")
    Observable<T_OrdersPeiSongTiaoZhengUploadResp> getT_OrdersPeiSongTiaoZhengUpload(@Field("RequestParameter") String requestXml);

    /**
     * ZengDan upload of the ZhongZhuan set.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanZengDanUpload")
    Observable<T_OrdersZhongZhuanZengDanUploadResp> getT_OrdersZhongZhuanZengDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * Plain upload of the ZhongZhuan set.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanUpload")
    Observable<T_OrdersZhongZhuanUploadResp> getT_OrdersZhongZhuanUpload(@Field("RequestParameter") String requestXml);

    /**
     * JianDan upload of the PeiSong set.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongJianDanUpload")
    Observable<T_OrdersPeiSongJianDanUploadResp> getT_OrdersPeiSongJianDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * First ZengDan select of the ZhongZhuan set.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanZengDanSelect1")
    Observable<T_OrdersZhongZhuanZengDanSelect1Resp> getT_OrdersZhongZhuanZengDanSelect1(@Field("RequestParameter") String requestXml);

    /**
     * Second ZengDan select of the ZhongZhuan set.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanZengDanSelect2")
    Observable<T_OrdersZhongZhuanZengDanSelect2Resp> getT_OrdersZhongZhuanZengDanSelect2(@Field("RequestParameter") String requestXml);

    /**
     * Second JianDan select of the ZhongZhuan set, declared before the first.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanJianDanSelect2")
    Observable<T_OrdersZhongZhuanJianDanSelect2Resp> getT_OrdersZhongZhuanJianDanSelect2(@Field("RequestParameter") String requestXml);

    /**
     * JianDan upload of the ZhongZhuan set.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanJianDanUpload")
    Observable<T_OrdersZhongZhuanJianDanUploadResp> getT_OrdersZhongZhuanJianDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * First JianDan select of the ZhongZhuan set.
     */
    @FormUrlEncoded
    @POST("T_OrdersZhongZhuanJianDanSelect1")
    Observable<T_OrdersZhongZhuanJianDanSelect1Resp> getT_OrdersZhongZhuanJianDanSelect1(@Field("RequestParameter") String requestXml);

    /**
     * First ZengDan select of the HuoTiHuo set.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoZengDanSelect1")
    Observable<T_OrdersHuoTiHuoZengDanSelect1Resp> getT_OrdersHuoTiHuoZengDanSelect1(@Field("RequestParameter") String requestXml);

    /**
     * Second ZengDan select of the HuoTiHuo set.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoZengDanSelect2")
    Observable<T_OrdersHuoTiHuoZengDanSelect2Resp> getT_OrdersHuoTiHuoZengDanSelect2(@Field("RequestParameter") String requestXml);

    /**
     * ZengDan upload of the HuoTiHuo set.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoZengDanUpload")
    Observable<T_OrdersHuoTiHuoZengDanUploadResp> getT_OrdersHuoTiHuoZengDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * T_DistrListsHuoTiHuoSelect is one of the three T_DistrLists select routes, with
     * PeiSongSelect and ZhongZhuanSelect.
     */
    @FormUrlEncoded
    @POST("T_DistrListsHuoTiHuoSelect")
    Observable<T_DistrListsHuoTiHuoSelectResp> getT_DistrListsHuoTiHuoSelect(@Field("RequestParameter") String requestXml);

    /**
     * Plain query of the ReturnNum calls.
     */
    @FormUrlEncoded
    @POST("T_OrdersReturnNum")
    Observable<T_OrdersReturnNumResp> getT_OrdersReturnNum(@Field("RequestParameter") String requestXml);

    /**
     * T_BarcodeKC pairs by name with T_ScanInfoUploadKC, as T_Barcode does with T_ScanInfoUpload,
     * but each is its own POST.
     */
    @FormUrlEncoded
    @POST("T_BarcodeKC")
    Observable<T_BarcodeKCResp> getT_BarcodeKC(@Field("RequestParameter") String requestXml);

    /**
     * Scan upload; a retry resends every scan in requestXml.
     */
    @FormUrlEncoded
    @POST("T_ScanInfoUpload")
    Observable<T_ScanInfoUploadResp> getT_ScanInfoUpload(@Field("RequestParameter") String requestXml);

    /**
     * KC scan upload; retries resend it.
     */
    @FormUrlEncoded
    @POST("T_ScanInfoUploadKC")
    Observable<T_ScanInfoUploadKCResp> getT_ScanInfoUploadKC(@Field("RequestParameter") String requestXml);

    /**
     * Third of the T_DistrLists select routes.
     */
    @FormUrlEncoded
    @POST("T_DistrListsZhongZhuanSelect")
    Observable<T_DistrListsZhongZhuanSelectResp> getT_DistrListsZhongZhuanSelect(@Field("RequestParameter") String requestXml);

    /**
     * T_TransferSettsvehicleZhichuH has Select, XiaLaTHSelect, UpdateSelect, UpdatePost, AddPost
     * and DeletePost routes.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsvehicleZhichuHSelect")
    Observable<T_TransferSettsvehicleZhichuHSelectResp> getT_TransferSettsvehicleZhichuHSelect(@Field("RequestParameter") String requestXml);

    /**
     * XiaLaTH select of the ZhichuH calls.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsvehicleZhichuHXiaLaTHSelect")
    Observable<T_TransferSettsvehicleZhichuHXiaLaTHSelectResp> getT_TransferSettsvehicleZhichuHXiaLaTHSelect(@Field("RequestParameter") String requestXml);

    /**
     * T_TransferSettsLocalhandlingcharges, its 2 and 3 routes and its Upload are four separate
     * routes.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsLocalhandlingcharges")
    Observable<T_TransferSettsLocalhandlingchargesResp> getT_TransferSettsLocalhandlingcharges(@Field("RequestParameter") String requestXml);

    /**
     * UpdateSelect of the ZhichuH calls; its values reach UpdatePost only through the caller.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsvehicleZhichuHUpdateSelect")
    Observable<T_TransferSettsvehicleZhichuHUpdateSelectResp> getT_TransferSettsvehicleZhichuHUpdateSelect(@Field("RequestParameter") String requestXml);

    /**
     * Numbered 2 route of Localhandlingcharges.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsLocalhandlingcharges2")
    Observable<T_TransferSettsLocalhandlingcharges2Resp> getT_TransferSettsLocalhandlingcharges2(@Field("RequestParameter") String requestXml);

    /**
     * Numbered 3 route of Localhandlingcharges.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsLocalhandlingcharges3")
    Observable<T_TransferSettsLocalhandlingcharges3Resp> getT_TransferSettsLocalhandlingcharges3(@Field("RequestParameter") String requestXml);

    /**
     * Upload for Localhandlingcharges; retries resend it.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsLocalhandlingchargesUpload")
    Observable<T_TransferSettsLocalhandlingchargesUploadResp> getT_TransferSettsLocalhandlingchargesUpload(@Field("RequestParameter") String requestXml);

    /**
     * ZengDan route of the HeJifour set.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeJifourZengDan")
    Observable<T_TransferSettsHeJifourZengDanResp> getT_TransferSettsHeJifourZengDan(@Field("RequestParameter") String requestXml);

    /**
     * ZengDan upload of the HeJifour set.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeJifourZengDanUpload")
    Observable<T_TransferSettsHeJifourZengDanUploadResp> getT_TransferSettsHeJifourZengDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * Update route of the Maintain set.
     */
    @FormUrlEncoded
    @POST("T_CarInfoMaintainUpdate")
    Observable<T_CarInfoMaintainUpdateResp> getT_CarInfoMaintainUpdate(@Field("RequestParameter") String requestXml);

    /**
     * MinXi route of the T_OtherVal calls.
     */
    @FormUrlEncoded
    @POST("T_OtherValMinXi")
    Observable<T_OtherValMinXiResp> getT_OtherValMinXi(@Field("RequestParameter") String requestXml);

    /**
     * T_UnusualDetail is its own route, apart from the T_UnusualT_Orders calls.
     */
    @FormUrlEncoded
    @POST("T_UnusualDetail")
    Observable<T_UnusualDetailResp> getT_UnusualDetail(@Field("RequestParameter") String requestXml);

    /**
     * T_UnusualReceSiteNameSelect is separate from every other T_Unusual route.
     */
    @FormUrlEncoded
    @POST("T_UnusualReceSiteNameSelect")
    Observable<T_UnusualReceSiteNameSelectResp> getT_UnusualReceSiteNameSelect(@Field("RequestParameter") String requestXml);

    /**
     * T_UnusualSelectFixedloss, FixedlossSelect and FixedlossUpload are three routes.
     */
    @FormUrlEncoded
    @POST("T_UnusualSelectFixedloss")
    Observable<T_UnusualSelectFixedlossResp> getT_UnusualSelectFixedloss(@Field("RequestParameter") String requestXml);

    /**
     * FixedlossSelect route; its values reach FixedlossUpload only through requestXml.
     */
    @FormUrlEncoded
    @POST("T_UnusualSelectFixedlossSelect")
    Observable<T_UnusualSelectFixedlossSelectResp> getT_UnusualSelectFixedlossSelect(@Field("RequestParameter") String requestXml);

    /**
     * Second of three methods on the OrderPr path, reading the reply as OrderPrResp. OrderInfo
     * reads the same request's reply as OrderUpResp, and getOrderPrintReqResp as
     * OrderPrintReqResp.
     */
    @FormUrlEncoded
    @POST("OrderPr")
    Observable<OrderPrResp> getOrderPr(@Field("RequestParameter") String requestXml);

    /**
     * Third OrderPr method. Despite the Req in its class name, OrderPrintReqResp is what the reply
     * is converted into; the request itself is only requestXml.
     */
    @FormUrlEncoded
    @POST("OrderPr")
    Observable<OrderPrintReqResp> getOrderPrintReqResp(@Field("RequestParameter") String requestXml);

    /**
     * Fixedloss upload; each subscription posts it again.
     */
    @FormUrlEncoded
    @POST("T_UnusualSelectFixedlossUpload")
    Observable<T_UnusualSelectFixedlossUploadResp> getT_UnusualSelectFixedlossUpload(@Field("RequestParameter") String requestXml);

    /**
     * Second JianDan select of the PeiSong set.
     */
    @FormUrlEncoded
    @POST("T_OrdersPeiSongJianDanSelect2")
    Observable<T_OrdersPeiSongJianDanSelect2Resp> getT_OrdersPeiSongJianDanSelect2(@Field("RequestParameter") String requestXml);

    /**
     * T_UnusualSelectZrYes and its Upload are a pair of separate routes.
     */
    @FormUrlEncoded
    @POST("T_UnusualSelectZrYes")
    Observable<T_UnusualSelectZrYesResp> getT_UnusualSelectZrYes(@Field("RequestParameter") String requestXml);

    /**
     * T_UnusualT_OrdersSelect, T_UnusualT_OrdersUpload, T_UnusualT_OrdersTJSelect and
     * T_UnusualT_OrdersTJSelectXialaYc are the T_Orders-named T_Unusual routes.
     */
    @FormUrlEncoded
    @POST("T_UnusualT_OrdersSelect")
    Observable<T_UnusualT_OrdersSelectResp> getT_UnusualT_OrdersSelect(@Field("RequestParameter") String requestXml);

    /**
     * T_Orders upload of the T_Unusual calls; retries resend it.
     */
    @FormUrlEncoded
    @POST("T_UnusualT_OrdersUpload")
    Observable<T_UnusualT_OrdersUploadResp> getT_UnusualT_OrdersUpload(@Field("RequestParameter") String requestXml);

    /**
     * TJ select of the T_UnusualT_Orders calls.
     */
    @FormUrlEncoded
    @POST("T_UnusualT_OrdersTJSelect")
    Observable<T_UnusualT_OrdersTJSelectResp> getT_UnusualT_OrdersTJSelect(@Field("RequestParameter") String requestXml);

    /**
     * XialaYc select, a route of its own.
     */
    @FormUrlEncoded
    @POST("T_UnusualT_OrdersTJSelectXialaYc")
    Observable<T_UnusualT_OrdersTJSelectXialaYcResp> getT_UnusualT_OrdersTJSelectXialaYc(@Field("RequestParameter") String requestXml);

    /**
     * ZrYes upload; each subscription posts again.
     */
    @FormUrlEncoded
    @POST("T_UnusualSelectZrYesUpload")
    Observable<T_UnusualSelectZrYesUploadResp> getT_UnusualSelectZrYesUpload(@Field("RequestParameter") String requestXml);

    /**
     * The only input is the one form field, so everything this upload sends has to be text inside
     * requestXml. That text is then percent-encoded. If binary data is carried as Base64, it grows
     * further, since each '+', '/' and '=' is sent as three characters.
     */
    @FormUrlEncoded
    @POST("T_ReceiveIMGUpload")
    Observable<T_ReceiveIMGUploadResp> getT_ReceiveIMGUpload(@Field("RequestParameter") String requestXml);

    /**
     * ReceiveACheck, ReceiveACheckDetail and ReceiveACheckUpload are three independent routes.
     */
    @FormUrlEncoded
    @POST("ReceiveACheck")
    Observable<ReceiveACheckResp> getReceiveACheck(@Field("RequestParameter") String requestXml);

    /**
     * Detail route of ReceiveACheck.
     */
    @FormUrlEncoded
    @POST("ReceiveACheckDetail")
    Observable<ReceiveACheckDetailResp> getReceiveACheckDetail(@Field("RequestParameter") String requestXml);

    /**
     * ReceiveACheck upload; retries resend it.
     */
    @FormUrlEncoded
    @POST("ReceiveACheckUpload")
    Observable<ReceiveACheckUploadResp> getReceiveACheckUpload(@Field("RequestParameter") String requestXml);

    /**
     * T_FinancingzijinFuHeQX2 is posted by seven methods, from this plain one to the One to Six
     * variants. For the same requestXml they send identical requests, so anything that shapes the
     * reply differently has to be inside requestXml. The caller picks the reply class by picking
     * the method, and a reply that does not convert into that class arrives as an error on the
     * Observable.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeQX2")
    Observable<T_FinancingzijinFuHeQX2Resp> getT_FinancingzijinFuHeQX2(@Field("RequestParameter") String requestXml);

    /**
     * Same request as getT_FinancingzijinFuHeQX2, read into the Six class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeQX2")
    Observable<T_FinancingzijinFuHeQX2RespSix> getT_FinancingzijinFuHeQX2Six(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Two class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeQX2")
    Observable<T_FinancingzijinFuHeQX2RespTwo> getT_FinancingzijinFuHeQX2Two(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the One class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeQX2")
    Observable<T_FinancingzijinFuHeQX2RespOne> getT_FinancingzijinFuHeQX2One(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Four class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeQX2")
    Observable<T_FinancingzijinFuHeQX2RespFour> getT_FinancingzijinFuHeQX2Four(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Five class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeQX2")
    Observable<T_FinancingzijinFuHeQX2RespFive> getT_FinancingzijinFuHeQX2Five(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Three class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHeQX2")
    Observable<T_FinancingzijinFuHeQX2RespThree> getT_FinancingzijinFuHeQX2Three(@Field("RequestParameter") String requestXml);

    /**
     * T_FinancingzijinFuHe2 is also posted by seven methods: this one, One, Three, Four, Five and
     * Six here, and Two declared much later. All of them send the same request for the same
     * requestXml and differ only in the reply class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHe2")
    Observable<T_FinancingzijinFuHe2Resp> getT_FinancingzijinFuHe2(@Field("RequestParameter") String requestXml);

    /**
     * Same request as getT_FinancingzijinFuHe2, read into the One class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHe2")
    Observable<T_FinancingzijinFuHe2RespOne> getT_FinancingzijinFuHe2One(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Four class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHe2")
    Observable<T_FinancingzijinFuHe2RespFour> getT_FinancingzijinFuHe2Four(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Five class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHe2")
    Observable<T_FinancingzijinFuHe2RespFive> getT_FinancingzijinFuHe2Five(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Three class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHe2")
    Observable<T_FinancingzijinFuHe2RespThree> getT_FinancingzijinFuHe2Three(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Six class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHe2")
    Observable<T_FinancingzijinFuHe2RespSix> getT_FinancingzijinFuHe2Six(@Field("RequestParameter") String requestXml);

    /**
     * UpdateSelect route of the Yfu calls.
     */
    @FormUrlEncoded
    @POST("T_DistrListsYfuUpdateSelect")
    Observable<T_DistrListsYfuUpdateSelectResp> getT_DistrListsYfuUpdateSelect(@Field("RequestParameter") String requestXml);

    /**
     * Numbered FHQX route.
     */
    @FormUrlEncoded
    @POST("T_DistrListsFHQX2")
    Observable<T_DistrListsFHQX2Resp> getT_DistrListsFHQX2(@Field("RequestParameter") String requestXml);

    /**
     * FHQX upload; retries resend it.
     */
    @FormUrlEncoded
    @POST("T_DistrListsFHQXUpload")
    Observable<T_DistrListsFHQXUploadResp> getT_DistrListsFHQXUpload(@Field("RequestParameter") String requestXml);

    /**
     * FH upload; retries resend it.
     */
    @FormUrlEncoded
    @POST("T_DistrListsFHUpload")
    Observable<T_DistrListsFHUploadResp> getT_DistrListsFHUpload(@Field("RequestParameter") String requestXml);

    /**
     * TiaoZheng2 route of the HeJifour set; its upload drops the 2.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeJifourTiaoZheng2")
    Observable<T_TransferSettsHeJifourTiaoZheng2Resp> getT_TransferSettsHeJifourTiaoZheng2(@Field("RequestParameter") String requestXml);

    /**
     * TiaoZheng upload of the HeJifour set.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeJifourTiaoZhengUpload")
    Observable<T_TransferSettsHeJifourTiaoZhengUploadResp> getT_TransferSettsHeJifourTiaoZhengUpload(@Field("RequestParameter") String requestXml);

    /**
     * JianDan route of the HeJifour set.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeJifourJianDan")
    Observable<T_TransferSettsHeJifourJianDanResp> getT_TransferSettsHeJifourJianDan(@Field("RequestParameter") String requestXml);

    /**
     * JianDan upload of the HeJifour set.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsHeJifourJianDanUpload")
    Observable<T_TransferSettsHeJifourJianDanUploadResp> getT_TransferSettsHeJifourJianDanUpload(@Field("RequestParameter") String requestXml);

    /**
     * UpdatePost of the ZhichuH calls; each subscription posts the update again.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsvehicleZhichuHUpdatePost")
    Observable<T_TransferSettsvehicleZhichuHUpdatePostResp> getT_TransferSettsvehicleZhichuHUpdatePost(@Field("RequestParameter") String requestXml);

    /**
     * AddPost of the ZhichuH calls; a retry adds again.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsvehicleZhichuHAddPost")
    Observable<T_TransferSettsvehicleZhichuHAddPostResp> getT_TransferSettsvehicleZhichuHAddPost(@Field("RequestParameter") String requestXml);

    /**
     * DeletePost of the ZhichuH calls.
     */
    @FormUrlEncoded
    @POST("T_TransferSettsvehicleZhichuHDeletePost")
    Observable<T_TransferSettsvehicleZhichuHDeletePostResp> getT_TransferSettsvehicleZhichuHDeletePost(@Field("RequestParameter") String requestXml);

    /**
     * T_OtherValT_BranchSetsJsz is a separate T_OtherVal route.
     */
    @FormUrlEncoded
    @POST("T_OtherValT_BranchSetsJsz")
    Observable<T_OtherValT_BranchSetsJszResp> getT_OtherValT_BranchSetsJsz(@Field("RequestParameter") String requestXml);

    /**
     * T_OtherValHZ and T_OtherValHZMinXi pair by name but are separate routes.
     */
    @FormUrlEncoded
    @POST("T_OtherValHZ")
    Observable<T_OtherValHZResp> getT_OtherValHZ(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OtherValHZMinXi")
    Observable<T_OtherValHZMinXiResp> getT_OtherValHZMinXi(@Field("RequestParameter") String requestXml);

    /**
     * T_OutboundsAdd is the only T_Outbounds route here; a retry resends it.
     */
    @FormUrlEncoded
    @POST("T_OutboundsAdd")
    Observable<T_OutboundsAddResp> getT_OutboundsAdd(@Field("RequestParameter") String requestXml);

    /**
     * T_OtherValReceivingstation has query, 2, Add and XiaLa routes.
     */
    @FormUrlEncoded
    @POST("T_OtherValReceivingstation")
    Observable<T_OtherValReceivingstationResp> getT_OtherValReceivingstation(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OtherValReceivingstation2")
    Observable<T_OtherValReceivingstation2Resp> getT_OtherValReceivingstation2(@Field("RequestParameter") String requestXml);

    /**
     * Add route of the Receivingstation calls.
     */
    @FormUrlEncoded
    @POST("T_OtherValReceivingstationAdd")
    Observable<T_OtherValReceivingstationAddResp> getT_OtherValReceivingstationAdd(@Field("RequestParameter") String requestXml);

    /**
     * Numbered Headquarters route of T_OtherVal.
     */
    @FormUrlEncoded
    @POST("T_OtherValHeadquarters2")
    Observable<T_OtherValHeadquarters2Resp> getT_OtherValHeadquarters2(@Field("RequestParameter") String requestXml);

    /**
     * T_OtherValUpdateDelete, T_OtherValUpdate, T_OtherValAdd and T_OtherVal are separate routes,
     * as are T_OtherValUpdateUpload, T_OtherValMinXi and T_OtherValSpecialTypes.
     */
    @FormUrlEncoded
    @POST("T_OtherValUpdateDelete")
    Observable<T_OtherValUpdateDeleteResp> getT_OtherValUpdateDelete(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OtherValUpdate")
    Observable<T_OtherValUpdateResp> getT_OtherValUpdate(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OtherValAdd")
    Observable<T_OtherValAddResp> getT_OtherValAdd(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OtherVal")
    Observable<T_OtherValResp> getT_OtherVal(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersMonthMonJjiao has query, 2, 3 and Upload routes, and a Tiaoz branch with its own
     * query plus Zengdan, TiaoZheng2 and Jiandan routes, each with an Upload.
     */
    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiao")
    Observable<T_OrdersMonthMonJjiaoResp> getT_OrdersMonthMonJjiao(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiao2")
    Observable<T_OrdersMonthMonJjiao2Resp> getT_OrdersMonthMonJjiao2(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiao3")
    Observable<T_OrdersMonthMonJjiao3Resp> getT_OrdersMonthMonJjiao3(@Field("RequestParameter") String requestXml);

    /**
     * Zengdan route of the Tiaoz branch.
     */
    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiaoTiaozZengdan")
    Observable<T_OrdersMonthMonJjiaoTiaozZengdanResp> getT_OrdersMonthMonJjiaoTiaozZengdan(@Field("RequestParameter") String requestXml);

    /**
     * TiaoZheng2 route of the Tiaoz branch; its upload drops the 2.
     */
    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiaoTiaozTiaoZheng2")
    Observable<T_OrdersMonthMonJjiaoTiaozTiaoZheng2Resp> getT_OrdersMonthMonJjiaoTiaozTiaoZheng2(@Field("RequestParameter") String requestXml);

    /**
     * Jiandan route of the Tiaoz branch.
     */
    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiaoTiaozJiandan")
    Observable<T_OrdersMonthMonJjiaoTiaozJiandanResp> getT_OrdersMonthMonJjiaoTiaozJiandan(@Field("RequestParameter") String requestXml);

    /**
     * Query route of the Tiaoz branch.
     */
    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiaoTiaoz")
    Observable<T_OrdersMonthMonJjiaoTiaozResp> getT_OrdersMonthMonJjiaoTiaoz(@Field("RequestParameter") String requestXml);

    /**
     * Upload of the plain MonthMonJjiao calls.
     */
    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiaoUpload")
    Observable<T_OrdersMonthMonJjiaoUploadResp> getT_OrdersMonthMonJjiaoUpload(@Field("RequestParameter") String requestXml);

    /**
     * Zengdan upload of the Tiaoz branch.
     */
    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiaoTiaozZengdanUpload")
    Observable<T_OrdersMonthMonJjiaoTiaozZengdanUploadResp> getT_OrdersMonthMonJjiaoTiaozZengdanUpload(@Field("RequestParameter") String requestXml);

    /**
     * TiaoZheng upload of the Tiaoz branch.
     */
    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiaoTiaozTiaoZhengUpload")
    Observable<T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadResp> getT_OrdersMonthMonJjiaoTiaozTiaoZhengUpload(@Field("RequestParameter") String requestXml);

    /**
     * Jiandan upload of the Tiaoz branch.
     */
    @FormUrlEncoded
    @POST("T_OrdersMonthMonJjiaoTiaozJiandanUpload")
    Observable<T_OrdersMonthMonJjiaoTiaozJiandanUploadResp> getT_OrdersMonthMonJjiaoTiaozJiandanUpload(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OrdersSelect")
    Observable<T_OrdersSelectResp> getT_OrdersSelect(@Field("RequestParameter") String requestXml);

    /**
     * SubCompanyInfo, not the DispatchSubCompanInfo route that getSubCompanInfo uses.
     */
    @FormUrlEncoded
    @POST("SubCompanyInfo")
    Observable<SubCompanyInfoResp> getSubCompanyInfo(@Field("RequestParameter") String requestXml);

    /**
     * First of the numbered HeadquartersIdSelect routes, declared last.
     */
    @FormUrlEncoded
    @POST("HeadquartersIdSelect1")
    Observable<HeadquartersIdSelect1Resp> getHeadquartersIdSelect1(@Field("RequestParameter") String requestXml);

    /**
     * The route is ReceiveCustomerInfo while the method is named downReveiveCustomerInfo, so a
     * search by one spelling will not find the other.
     */
    @FormUrlEncoded
    @POST("ReceiveCustomerInfo")
    Observable<DownReveiveCustomerInfoResp> downReveiveCustomerInfo(@Field("RequestParameter") String requestXml);

    /**
     * The route is SendCustomerInfo, next to ReceiveCustomerInfo and CoCustomerInfo.
     */
    @FormUrlEncoded
    @POST("SendCustomerInfo")
    Observable<DownSendCustomerInfoResp> downSendCustomerInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("AcceptSubInfo")
    Observable<AcceptSubInfoResp> getAcceptSubInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("CarrierSettingsSelect")
    Observable<CarrierSettingsSelectResp> getCarrierSettingsSelect(@Field("RequestParameter") String requestXml);

    /**
     * This call goes to the base URL the Retrofit instance was built with; every path here is
     * relative, and no method takes a per-call URL.
     */
    @FormUrlEncoded
    @POST("ChangeServerUrl")
    Observable<ChangeServerUrlResp> getChangeServerUrl(@Field("RequestParameter") String requestXml);

    /**
     * CheckInfoResp comes from the kucunguanli subpackage.
     */
    @FormUrlEncoded
    @POST("CheckInfo")
    Observable<CheckInfoResp> getCheckInfo(@Field("RequestParameter") String requestXml);

    /**
     * MinXi route of ContractofformationSelect.
     */
    @FormUrlEncoded
    @POST("ContractofformationSelectMinXi")
    Observable<ContractofformationSelectMinXiResp> getContractofformationSelectMinXi(@Field("RequestParameter") String requestXml);

    /**
     * Add route of the Delivery calls; a retry adds again.
     */
    @FormUrlEncoded
    @POST("DeliveryAdd")
    Observable<DeliveryAddResp> getDeliveryAdd(@Field("RequestParameter") String requestXml);

    /**
     * Delete route of the Delivery calls.
     */
    @FormUrlEncoded
    @POST("DeliveryDelete")
    Observable<DeliveryDeleteResp> getDeliveryDelete(@Field("RequestParameter") String requestXml);

    /**
     * Update route of the Delivery calls.
     */
    @FormUrlEncoded
    @POST("DeliveryUpdate")
    Observable<DeliveryUpdateResp> getDeliveryUpdate(@Field("RequestParameter") String requestXml);

    /**
     * DeliveryWarehousingTJ is separate from both the Delivery and the Warehousing routes.
     */
    @FormUrlEncoded
    @POST("DeliveryWarehousingTJ")
    Observable<DeliveryWarehousingTJResp> getDeliveryWarehousingTJ(@Field("RequestParameter") String requestXml);

    /**
     * Xiala route of the Delivery calls.
     */
    @FormUrlEncoded
    @POST("DeliveryXiala")
    Observable<DeliveryXialaResp> getDeliveryXiala(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("EndAreaInfo")
    Observable<EndAreaInfoResp> getEndAreaInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("GetWeixinParameter")
    Observable<GetWeixinParameterResp> getGetWeixinParameter(@Field("RequestParameter") String requestXml);

    /**
     * InsideTransferResp comes from the changneijiehuo subpackage.
     */
    @FormUrlEncoded
    @POST("InsideTransfer")
    Observable<InsideTransferResp> getInsideTransfer(@Field("RequestParameter") String requestXml);

    /**
     * LoginInfo is a separate route from CustomerInfo, which login uses.
     */
    @FormUrlEncoded
    @POST("LoginInfo")
    Observable<LoginInfoResp> getLoginInfo(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("NoticeInfo")
    Observable<NoticeInfoResp> getNoticeInfo(@Field("RequestParameter") String requestXml);

    /**
     * OrderPricePayInfo, distinct from OrderPricePay.
     */
    @FormUrlEncoded
    @POST("OrderPricePayInfo")
    Observable<OrderPricePayInfoResp> getOrderPricePayInfo(@Field("RequestParameter") String requestXml);

    /**
     * TD upload for the pick tasks; re-subscribing posts again.
     */
    @FormUrlEncoded
    @POST("PickTDUpload")
    Observable<PickTDUploadResp> getPickTDUpload(@Field("RequestParameter") String requestXml);

    /**
     * ReturnSign and ReturnSignUpload are separate routes with separate classes.
     */
    @FormUrlEncoded
    @POST("ReturnSign")
    Observable<ReturnSignInfoResp> getReturnSign(@Field("RequestParameter") String requestXml);

    /**
     * ReturnSign upload; retries resend it.
     */
    @FormUrlEncoded
    @POST("ReturnSignUpload")
    Observable<ReturnSignUploadResp> getReturnSignUpload(@Field("RequestParameter") String requestXml);

    /**
     * ScanListDetailNew is a separate route from ScanListDetail, with its own reply class.
     */
    @FormUrlEncoded
    @POST("ScanListDetailNew")
    Observable<ScanListDetailNewResp> getScanListDetailNew(@Field("RequestParameter") String requestXml);

    /**
     * ScanUploadPDAN differs by one letter from ScanUploadPDA and reads ScanUploadPDANResp, not
     * ScanUploadResp.
     */
    @FormUrlEncoded
    @POST("ScanUploadPDAN")
    Observable<ScanUploadPDANResp> getScanUploadPDAN(@Field("RequestParameter") String requestXml);

    /**
     * SettlementFuHe2 is posted by seven methods: this one and the Two, Three, Four, Five, Six and
     * Seven variants. For the same requestXml they send identical requests, so anything that
     * shapes the reply has to be inside requestXml. The caller chooses the reply class by choosing
     * the method, and a mismatch shows up as an error on the Observable, not as a null item.
     */
    @FormUrlEncoded
    @POST("SettlementFuHe2")
    Observable<SettlementFuHe2Resp> getSettlementFuHe2(@Field("RequestParameter") String requestXml);

    /**
     * Same request as getSettlementFuHe2, read into the Five class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHe2")
    Observable<SettlementFuHe2RespFive> getSettlementFuHe2RespFive(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Four class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHe2")
    Observable<SettlementFuHe2RespFour> getSettlementFuHe2RespFour(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Six class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHe2")
    Observable<SettlementFuHe2RespSix> getSettlementFuHe2RespSix(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Three class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHe2")
    Observable<SettlementFuHe2RespThree> getSettlementFuHe2RespThree(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Two class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHe2")
    Observable<SettlementFuHe2RespTwo> getSettlementFuHe2RespTwo(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Seven class; this variant's method name drops Resp.
     */
    @FormUrlEncoded
    @POST("SettlementFuHe2")
    Observable<SettlementFuHe2RespSeven> getSettlementFuHe2Seven(@Field("RequestParameter") String requestXml);

    /**
     * SettlementFuHeTuihui2 is posted by seven methods, the plain one and One to Six, all sending
     * the same request for the same requestXml and differing only in the reply class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeTuihui2")
    Observable<SettlementFuHeTuihui2Resp> getSettlementFuHeTuihui2(@Field("RequestParameter") String requestXml);

    /**
     * Same request as getSettlementFuHeTuihui2, read into the Five class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeTuihui2")
    Observable<SettlementFuHeTuihui2RespFive> getSettlementFuHeTuihui2Five(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Four class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeTuihui2")
    Observable<SettlementFuHeTuihui2RespFour> getSettlementFuHeTuihui2Four(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the One class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeTuihui2")
    Observable<SettlementFuHeTuihui2RespOne> getSettlementFuHeTuihui2One(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Six class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeTuihui2")
    Observable<SettlementFuHeTuihui2RespSix> getSettlementFuHeTuihui2Six(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Three class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeTuihui2")
    Observable<SettlementFuHeTuihui2RespThree> getSettlementFuHeTuihui2Three(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Two class.
     */
    @FormUrlEncoded
    @POST("SettlementFuHeTuihui2")
    Observable<SettlementFuHeTuihui2RespTwo> getSettlementFuHeTuihui2Two(@Field("RequestParameter") String requestXml);

    /**
     * SettlementJiesuan2 is posted by seven methods, the plain one and Two to Seven, differing
     * only in the reply class; for the same requestXml the server receives the same request from
     * each.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuan2")
    Observable<SettlementJiesuan2Resp> getSettlementJiesuan2(@Field("RequestParameter") String requestXml);

    /**
     * Same request as getSettlementJiesuan2, read into the Five class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuan2")
    Observable<SettlementJiesuan2RespFive> getSettlementJiesuan2RespFive(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Four class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuan2")
    Observable<SettlementJiesuan2RespFour> getSettlementJiesuan2RespFour(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Seven class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuan2")
    Observable<SettlementJiesuan2RespSeven> getSettlementJiesuan2RespSeven(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Six class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuan2")
    Observable<SettlementJiesuan2RespSix> getSettlementJiesuan2RespSix(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Three class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuan2")
    Observable<SettlementJiesuan2RespThree> getSettlementJiesuan2RespThree(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Two class; this method name drops Resp.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuan2")
    Observable<SettlementJiesuan2RespTwo> getSettlementJiesuan2Two(@Field("RequestParameter") String requestXml);

    /**
     * SettlementJiesuanNO2 is posted by seven methods, the plain one and One to Six, each sending
     * the same request and reading a different reply class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanNO2")
    Observable<SettlementJiesuanNO2Resp> getSettlementJiesuanNO2(@Field("RequestParameter") String requestXml);

    /**
     * Same request as getSettlementJiesuanNO2, read into the Five class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanNO2")
    Observable<SettlementJiesuanNO2RespFive> getSettlementJiesuanNO2Five(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Four class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanNO2")
    Observable<SettlementJiesuanNO2RespFour> getSettlementJiesuanNO2Four(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the One class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanNO2")
    Observable<SettlementJiesuanNO2RespOne> getSettlementJiesuanNO2One(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Six class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanNO2")
    Observable<SettlementJiesuanNO2RespSix> getSettlementJiesuanNO2RespSix(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Three class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanNO2")
    Observable<SettlementJiesuanNO2RespThree> getSettlementJiesuanNO2Three(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Two class.
     */
    @FormUrlEncoded
    @POST("SettlementJiesuanNO2")
    Observable<SettlementJiesuanNO2RespTwo> getSettlementJiesuanNO2Two(@Field("RequestParameter") String requestXml);

    /**
     * SettlementShenHe2 is posted by seven methods, the plain one and One to Six; they differ only
     * in the reply class, so requestXml carries any distinction.
     */
    @FormUrlEncoded
    @POST("SettlementShenHe2")
    Observable<SettlementShenHe2Resp> getSettlementShenHe2(@Field("RequestParameter") String requestXml);

    /**
     * Same request as getSettlementShenHe2, read into the Five class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHe2")
    Observable<SettlementShenHe2RespFive> getSettlementShenHe2RespFive(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Four class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHe2")
    Observable<SettlementShenHe2RespFour> getSettlementShenHe2RespFour(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the One class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHe2")
    Observable<SettlementShenHe2RespOne> getSettlementShenHe2RespOne(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Three class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHe2")
    Observable<SettlementShenHe2RespThree> getSettlementShenHe2RespThree(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Two class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHe2")
    Observable<SettlementShenHe2RespTwo> getSettlementShenHe2RespTwo(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Six class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHe2")
    Observable<SettlementShenHe2RespSix> getSettlementShenHe2Six(@Field("RequestParameter") String requestXml);

    /**
     * SettlementShenHeNO2 is posted by seven methods, the plain one and One to Six, with identical
     * requests and different reply classes.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeNO2")
    Observable<SettlementShenHeNO2Resp> getSettlementShenHeNO2(@Field("RequestParameter") String requestXml);

    /**
     * Same request as getSettlementShenHeNO2, read into the Five class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeNO2")
    Observable<SettlementShenHeNO2RespFive> getSettlementShenHeNO2Five(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Four class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeNO2")
    Observable<SettlementShenHeNO2RespFour> getSettlementShenHeNO2Four(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the One class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeNO2")
    Observable<SettlementShenHeNO2RespOne> getSettlementShenHeNO2One(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Six class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeNO2")
    Observable<SettlementShenHeNO2RespSix> getSettlementShenHeNO2Six(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Three class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeNO2")
    Observable<SettlementShenHeNO2RespThree> getSettlementShenHeNO2Three(@Field("RequestParameter") String requestXml);

    /**
     * Same request, read into the Two class.
     */
    @FormUrlEncoded
    @POST("SettlementShenHeNO2")
    Observable<SettlementShenHeNO2RespTwo> getSettlementShenHeNO2Two(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("SubstationInfoByProvince")
    Observable<SubstationInfoByProvinceResp> getSubstationInfoByProvince(@Field("RequestParameter") String requestXml);

    /**
     * XiaLaSelect route of Summarystatisticsrevenue.
     */
    @FormUrlEncoded
    @POST("SummarystatisticsrevenueXiaLaSelect")
    Observable<SummarystatisticsrevenueXiaLaSelectResp> getSummarystatisticsrevenueXiaLaSelect(@Field("RequestParameter") String requestXml);

    /**
     * TSEndCityUpload; each subscription posts again.
     */
    @FormUrlEncoded
    @POST("TSEndCityUpload")
    Observable<TSEndCityUploadResp> getTSEndCityUpload(@Field("RequestParameter") String requestXml);

    /**
     * Seventh method on T_FinancingzijinFuHe2, declared apart from the other six; it sends the
     * same request and reads the Two class.
     */
    @FormUrlEncoded
    @POST("T_FinancingzijinFuHe2")
    Observable<T_FinancingzijinFuHe2RespTwo> getT_FinancingzijinFuHe2Two(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersHuiDan itself; HuiDan2, HuiDanTj and HuiDanUpload are declared earlier.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuiDan")
    Observable<T_OrdersHuiDanResp> getT_OrdersHuiDan(@Field("RequestParameter") String requestXml);

    /**
     * Plain upload of the HuoTiHuo set.
     */
    @FormUrlEncoded
    @POST("T_OrdersHuoTiHuoUpload")
    Observable<T_OrdersHuoTiHuoUploadResp> getT_OrdersHuoTiHuoUpload(@Field("RequestParameter") String requestXml);

    /**
     * ReturnNum upload; retries resend it.
     */
    @FormUrlEncoded
    @POST("T_OrdersReturnNumUpload")
    Observable<T_OrdersReturnNumUploadResp> getT_OrdersReturnNumUpload(@Field("RequestParameter") String requestXml);

    /**
     * T_OrdersShenHe, ShenHeSelect and ShenHeUpload, plus T_OrdersShenQinUpload, are separate
     * routes.
     */
    @FormUrlEncoded
    @POST("T_OrdersShenHe")
    Observable<T_OrdersShenHeResp> getT_OrdersShenHe(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OrdersShenHeSelect")
    Observable<T_OrdersShenHeSelectResp> getT_OrdersShenHeSelect(@Field("RequestParameter") String requestXml);

    /**
     * ShenHe upload of T_Orders.
     */
    @FormUrlEncoded
    @POST("T_OrdersShenHeUpload")
    Observable<T_OrdersShenHeUploadResp> getT_OrdersShenHeUpload(@Field("RequestParameter") String requestXml);

    /**
     * ShenQin upload, apart from the ShenHe routes.
     */
    @FormUrlEncoded
    @POST("T_OrdersShenQinUpload")
    Observable<T_OrdersShenQinUploadResp> getT_OrdersShenQinUpload(@Field("RequestParameter") String requestXml);

    /**
     * XiaLaTH select of T_Orders, distinct from T_OrdersXiaLaSelect.
     */
    @FormUrlEncoded
    @POST("T_OrdersXiaLaTHSelect")
    Observable<T_OrdersXiaLaTHSelectResp> getT_OrdersXiaLaTHSelect(@Field("RequestParameter") String requestXml);

    @FormUrlEncoded
    @POST("T_OtherValSpecialTypes")
    Observable<T_OtherValSpecialTypesResp> getT_OtherValSpecialTypes(@Field("RequestParameter") String requestXml);

    /**
     * The plain T_Receipts route, declared after all its sibling routes.
     */
    @FormUrlEncoded
    @POST("T_Receipts")
    Observable<T_ReceiptsResp> getT_Receipts(@Field("RequestParameter") String requestXml);

    /**
     * TimeTypeInfo, separate from TimeInfo.
     */
    @FormUrlEncoded
    @POST("TimeTypeInfo")
    Observable<TimeTypeInfoResp> getTimeTypeInfo(@Field("RequestParameter") String requestXml);

    /**
     * TransReceiveInfo and TransReceiveUpload are separate routes.
     */
    @FormUrlEncoded
    @POST("TransReceiveInfo")
    Observable<TransReceiveInfoResp> getTransReceiveInfo(@Field("RequestParameter") String requestXml);

    /**
     * Receive upload; re-subscribing posts again.
     */
    @FormUrlEncoded
    @POST("TransReceiveUpload")
    Observable<TransReceiveUploadResp> getTransReceiveUpload(@Field("RequestParameter") String requestXml);

    /**
     * Add route of the Warehousing calls; a retry adds again.
     */
    @FormUrlEncoded
    @POST("WarehousingAdd")
    Observable<WarehousingAddResp> getWarehousingAdd(@Field("RequestParameter") String requestXml);

    /**
     * Another upload route; each subscription posts again.
     */
    @FormUrlEncoded
    @POST("WetChatUpload")
    Observable<WetChatUploadResp> getWetChatUpload(@Field("RequestParameter") String requestXml);

    /**
     * Shares ScanUploadResp with scanUpload although it posts to ScanUploadPDA;
     * getScanUploadPDAN's route adds one more letter and has its own class.
     */
    @FormUrlEncoded
    @POST("ScanUploadPDA")
    Observable<ScanUploadResp> scanUploadPDA(@Field("RequestParameter") String requestXml);

    /**
     * The route is SubstationInfo and the reply class is StationAreaInfoResp;
     * getSubstationInfoByProvince uses SubstationInfoByProvince.
     */
    @FormUrlEncoded
    @POST("SubstationInfo")
    Observable<StationAreaInfoResp> stationAreaInfo(@Field("RequestParameter") String requestXml);

    /**
     * StationInfo; StationInfoByEndCity is a separate route, reached through
     * getStationInfoByEndCity.
     */
    @FormUrlEncoded
    @POST("StationInfo")
    Observable<StationInfoResp> stationInfo(@Field("RequestParameter") String requestXml);

    /**
     * StoreInfo; BatchStoreInfo near the top is a different route, whose reply class lives in the
     * chuku subpackage.
     */
    @FormUrlEncoded
    @POST("StoreInfo")
    Observable<StoreInfoResp> storeInfo(@Field("RequestParameter") String requestXml);

}
