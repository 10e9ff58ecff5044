/*
 * Connects the goods-details screen's fields to the views in its layout, and later releases them.
 * bind walks a fixed list of resource ids and asks the supplied ButterKnife Finder to locate each
 * one in the source. It casts each view to the type of the matching field on the target and stores
 * it there, and unbind assigns null to the same fields. The two methods keep no state of their
 * own, since everything they touch lives on the target. bind must run once the layout exists in
 * the source; unbind only drops references, so it belongs where the target is finished with its
 * views.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

/**
 * The type bound T lets one binder fill any subclass of UiGoodsDetailsActivity, because every
 * write goes through a field declared on that class. The binder assigns those fields directly from
 * this package, so each of them must be visible here, that is, not private. Making one private
 * stops this class from compiling rather than failing at run time.
 */
public class UiGoodsDetailsActivity$$ViewBinder<T extends UiGoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and stored in two steps, so a missing id or a view of the wrong type
   * stops the method with an exception that names the field from the quoted description. The steps
   * are not all-or-nothing. If the lookup for tvGoodsDetailsKucun fails, the ten fields before it
   * already hold views while every later field keeps what it held before. The source is whatever
   * the finder knows how to search, such as an activity or a root view, so the same method serves
   * both.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it only carries the found view from a
    // lookup to the cast or assignment on the next line, and no value in it outlives that pair.
    View view;
    // findRequiredView does not hand back null for a missing id; it throws, using the description
    // string to name the field in the message. The id and the description must therefore refer to
    // the same field, or the error will send a maintainer to the wrong one.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    // castView casts to whatever type the field on the left is declared as, so changing a field's
    // declared type changes the check made here without editing this line. A view whose class
    // doesn't fit raises an exception that again carries the field description.
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btnSHARE, "field 'btnSHARE'");
    target.btnSHARE = finder.castView(view, R.id.btnSHARE, "field 'btnSHARE'");
    view = finder.findRequiredView(source, R.id.rlll, "field 'rlll'");
    target.rlll = finder.castView(view, R.id.rlll, "field 'rlll'");
    view = finder.findRequiredView(source, R.id.ivGoodsDetailsImg, "field 'ivGoodsDetailsImg'");
    target.ivGoodsDetailsImg = finder.castView(view, R.id.ivGoodsDetailsImg, "field 'ivGoodsDetailsImg'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsInfo, "field 'tvGoodsDetailsInfo'");
    target.tvGoodsDetailsInfo = finder.castView(view, R.id.tvGoodsDetailsInfo, "field 'tvGoodsDetailsInfo'");
    view = finder.findRequiredView(source, R.id.tvGoodDetailsAudit, "field 'tvGoodDetailsAudit'");
    target.tvGoodDetailsAudit = finder.castView(view, R.id.tvGoodDetailsAudit, "field 'tvGoodDetailsAudit'");
    view = finder.findRequiredView(source, R.id.tvGoodsdetailsmounthPayNum, "field 'tvGoodsdetailsmounthPayNum'");
    target.tvGoodsdetailsmounthPayNum = finder.castView(view, R.id.tvGoodsdetailsmounthPayNum, "field 'tvGoodsdetailsmounthPayNum'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsStoreType, "field 'tvGoodsDetailsStoreType'");
    target.tvGoodsDetailsStoreType = finder.castView(view, R.id.tvGoodsDetailsStoreType, "field 'tvGoodsDetailsStoreType'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsServiceType, "field 'tvGoodsDetailsServiceType'");
    target.tvGoodsDetailsServiceType = finder.castView(view, R.id.tvGoodsDetailsServiceType, "field 'tvGoodsDetailsServiceType'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsKucun, "field 'tvGoodsDetailsKucun'");
    target.tvGoodsDetailsKucun = finder.castView(view, R.id.tvGoodsDetailsKucun, "field 'tvGoodsDetailsKucun'");
    view = finder.findRequiredView(source, R.id.kucun, "field 'kucun'");
    target.kucun = finder.castView(view, R.id.kucun, "field 'kucun'");
    view = finder.findRequiredView(source, R.id.llGoodsinfoMark, "field 'llGoodsinfoMark'");
    target.llGoodsinfoMark = finder.castView(view, R.id.llGoodsinfoMark, "field 'llGoodsinfoMark'");
    view = finder.findRequiredView(source, R.id.tvGoodsdetailsServicePart, "field 'tvGoodsdetailsServicePart'");
    target.tvGoodsdetailsServicePart = finder.castView(view, R.id.tvGoodsdetailsServicePart, "field 'tvGoodsdetailsServicePart'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsReserve, "field 'tvGoodsDetailsReserve'");
    target.tvGoodsDetailsReserve = finder.castView(view, R.id.tvGoodsDetailsReserve, "field 'tvGoodsDetailsReserve'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsAdaptHum, "field 'tvGoodsDetailsAdaptHum'");
    target.tvGoodsDetailsAdaptHum = finder.castView(view, R.id.tvGoodsDetailsAdaptHum, "field 'tvGoodsDetailsAdaptHum'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
    // vLoginInfoDivider is stored without castView because the field is declared as a plain View,
    // so any view found under this id fits and no type check can fail. The same pattern recurs for
    // the other divider, bar and border fields below, such as vLoginInfoborder and fenqicccdiver.
    target.vLoginInfoDivider = view;
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsAttitude, "field 'tvGoodsDetailsAttitude'");
    target.tvGoodsDetailsAttitude = finder.castView(view, R.id.tvGoodsDetailsAttitude, "field 'tvGoodsDetailsAttitude'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsQuality, "field 'tvGoodsDetailsQuality'");
    target.tvGoodsDetailsQuality = finder.castView(view, R.id.tvGoodsDetailsQuality, "field 'tvGoodsDetailsQuality'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsSpeed, "field 'tvGoodsDetailsSpeed'");
    target.tvGoodsDetailsSpeed = finder.castView(view, R.id.tvGoodsDetailsSpeed, "field 'tvGoodsDetailsSpeed'");
    view = finder.findRequiredView(source, R.id.llBuyerServerAttitude, "field 'llBuyerServerAttitude'");
    target.llBuyerServerAttitude = finder.castView(view, R.id.llBuyerServerAttitude, "field 'llBuyerServerAttitude'");
    view = finder.findRequiredView(source, R.id.vLoginInfoborder, "field 'vLoginInfoborder'");
    target.vLoginInfoborder = view;
    view = finder.findRequiredView(source, R.id.tvBuyerGoodsDetailsLable, "field 'tvBuyerGoodsDetailsLable'");
    target.tvBuyerGoodsDetailsLable = finder.castView(view, R.id.tvBuyerGoodsDetailsLable, "field 'tvBuyerGoodsDetailsLable'");
    view = finder.findRequiredView(source, R.id.vLoginInfoborder3, "field 'vLoginInfoborder3'");
    target.vLoginInfoborder3 = view;
    view = finder.findRequiredView(source, R.id.mygoodsDetali, "field 'mygoodsDetali'");
    target.mygoodsDetali = finder.castView(view, R.id.mygoodsDetali, "field 'mygoodsDetali'");
    view = finder.findRequiredView(source, R.id.rlLeavMessage, "field 'rlLeavMessage'");
    target.rlLeavMessage = finder.castView(view, R.id.rlLeavMessage, "field 'rlLeavMessage'");
    view = finder.findRequiredView(source, R.id.rlTle, "field 'rlTle'");
    target.rlTle = finder.castView(view, R.id.rlTle, "field 'rlTle'");
    view = finder.findRequiredView(source, R.id.llDemandPhoneMessage, "field 'llDemandPhoneMessage'");
    target.llDemandPhoneMessage = finder.castView(view, R.id.llDemandPhoneMessage, "field 'llDemandPhoneMessage'");
    view = finder.findRequiredView(source, R.id.vLoginInfobar, "field 'vLoginInfobar'");
    target.vLoginInfobar = view;
    view = finder.findRequiredView(source, R.id.vLoginInfoborder2, "field 'vLoginInfoborder2'");
    target.vLoginInfoborder2 = view;
    view = finder.findRequiredView(source, R.id.tvBuyerGoodsDetailsComboTotal, "field 'tvBuyerGoodsDetailsComboTotal'");
    target.tvBuyerGoodsDetailsComboTotal = finder.castView(view, R.id.tvBuyerGoodsDetailsComboTotal, "field 'tvBuyerGoodsDetailsComboTotal'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsCombTotal, "field 'tvGoodsDetailsCombTotal'");
    target.tvGoodsDetailsCombTotal = finder.castView(view, R.id.tvGoodsDetailsCombTotal, "field 'tvGoodsDetailsCombTotal'");
    // The lookups are independent of each other. Reordering them changes only which field the
    // method stops at when several ids are missing, not the outcome when all of them are present.
    view = finder.findRequiredView(source, R.id.fenqi, "field 'fenqi'");
    target.fenqi = finder.castView(view, R.id.fenqi, "field 'fenqi'");
    view = finder.findRequiredView(source, R.id.fenqishow, "field 'fenqishow'");
    target.fenqishow = finder.castView(view, R.id.fenqishow, "field 'fenqishow'");
    view = finder.findRequiredView(source, R.id.fenqicccdiver, "field 'fenqicccdiver'");
    target.fenqicccdiver = view;
    view = finder.findRequiredView(source, R.id.tvfenduanjine, "field 'tvfenduanjine'");
    target.tvfenduanjine = finder.castView(view, R.id.tvfenduanjine, "field 'tvfenduanjine'");
    // Four text fields and four part views are bound in alternating order, each looked up on its
    // own. If the layout lost the third pair, bind would fail at tvGoodsDetailsCombPart3 after
    // part1, part2 and their text fields were already set.
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsCombPart1, "field 'tvGoodsDetailsCombPart1'");
    target.tvGoodsDetailsCombPart1 = finder.castView(view, R.id.tvGoodsDetailsCombPart1, "field 'tvGoodsDetailsCombPart1'");
    view = finder.findRequiredView(source, R.id.part1, "field 'part1'");
    target.part1 = finder.castView(view, R.id.part1, "field 'part1'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsCombPart2, "field 'tvGoodsDetailsCombPart2'");
    target.tvGoodsDetailsCombPart2 = finder.castView(view, R.id.tvGoodsDetailsCombPart2, "field 'tvGoodsDetailsCombPart2'");
    view = finder.findRequiredView(source, R.id.part2, "field 'part2'");
    target.part2 = finder.castView(view, R.id.part2, "field 'part2'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsCombPart3, "field 'tvGoodsDetailsCombPart3'");
    target.tvGoodsDetailsCombPart3 = finder.castView(view, R.id.tvGoodsDetailsCombPart3, "field 'tvGoodsDetailsCombPart3'");
    view = finder.findRequiredView(source, R.id.part3, "field 'part3'");
    target.part3 = finder.castView(view, R.id.part3, "field 'part3'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsCombPart4, "field 'tvGoodsDetailsCombPart4'");
    target.tvGoodsDetailsCombPart4 = finder.castView(view, R.id.tvGoodsDetailsCombPart4, "field 'tvGoodsDetailsCombPart4'");
    view = finder.findRequiredView(source, R.id.part4, "field 'part4'");
    target.part4 = finder.castView(view, R.id.part4, "field 'part4'");
    // fenduanll2 and the fields after it go through castView just like the ones above, so a layout
    // edit that changes a container's class must be matched by the field's declared type in the
    // activity.
    view = finder.findRequiredView(source, R.id.fenduanll2, "field 'fenduanll2'");
    target.fenduanll2 = finder.castView(view, R.id.fenduanll2, "field 'fenduanll2'");
    view = finder.findRequiredView(source, R.id.fenqidiv, "field 'fenqidiv'");
    target.fenqidiv = view;
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsCombThisPart, "field 'tvGoodsDetailsCombThisPart'");
    target.tvGoodsDetailsCombThisPart = finder.castView(view, R.id.tvGoodsDetailsCombThisPart, "field 'tvGoodsDetailsCombThisPart'");
    view = finder.findRequiredView(source, R.id.fenqill4, "field 'fenqill4'");
    target.fenqill4 = finder.castView(view, R.id.fenqill4, "field 'fenqill4'");
    view = finder.findRequiredView(source, R.id.diver4, "field 'diver4'");
    target.diver4 = view;
    // tv1 and tv3 are taken by id like every other field; nothing here links them to the comment
    // count bound between them, so any relation among the three lies in the layout or the
    // activity.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tvGoodsDeatailsCommentNumber, "field 'tvGoodsDeatailsCommentNumber'");
    target.tvGoodsDeatailsCommentNumber = finder.castView(view, R.id.tvGoodsDeatailsCommentNumber, "field 'tvGoodsDeatailsCommentNumber'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.rleva, "field 'rleva'");
    target.rleva = finder.castView(view, R.id.rleva, "field 'rleva'");
    view = finder.findRequiredView(source, R.id.tvGoodsDeatailsCommentStar, "field 'tvGoodsDeatailsCommentStar'");
    target.tvGoodsDeatailsCommentStar = finder.castView(view, R.id.tvGoodsDeatailsCommentStar, "field 'tvGoodsDeatailsCommentStar'");
    view = finder.findRequiredView(source, R.id.tvGoodsDeatailsCommenUserAndTime, "field 'tvGoodsDeatailsCommenUserAndTime'");
    target.tvGoodsDeatailsCommenUserAndTime = finder.castView(view, R.id.tvGoodsDeatailsCommenUserAndTime, "field 'tvGoodsDeatailsCommenUserAndTime'");
    view = finder.findRequiredView(source, R.id.tvGoodsDeatailsMostNewComment, "field 'tvGoodsDeatailsMostNewComment'");
    target.tvGoodsDeatailsMostNewComment = finder.castView(view, R.id.tvGoodsDeatailsMostNewComment, "field 'tvGoodsDeatailsMostNewComment'");
    view = finder.findRequiredView(source, R.id.showEvaPic, "field 'showEvaPic'");
    target.showEvaPic = finder.castView(view, R.id.showEvaPic, "field 'showEvaPic'");
    view = finder.findRequiredView(source, R.id.myrleva, "field 'myrleva'");
    target.myrleva = finder.castView(view, R.id.myrleva, "field 'myrleva'");
    // The three numbered picture fields and evaPic have distinct ids. Each must exist in the
    // layout even if the screen hides some of them later, because a view that is hidden or gone is
    // still in the hierarchy and the lookup only checks for presence.
    view = finder.findRequiredView(source, R.id.evaPic1, "field 'evaPic1'");
    target.evaPic1 = finder.castView(view, R.id.evaPic1, "field 'evaPic1'");
    view = finder.findRequiredView(source, R.id.evaPic2, "field 'evaPic2'");
    target.evaPic2 = finder.castView(view, R.id.evaPic2, "field 'evaPic2'");
    view = finder.findRequiredView(source, R.id.evaPic3, "field 'evaPic3'");
    target.evaPic3 = finder.castView(view, R.id.evaPic3, "field 'evaPic3'");
    view = finder.findRequiredView(source, R.id.evaPic, "field 'evaPic'");
    target.evaPic = finder.castView(view, R.id.evaPic, "field 'evaPic'");
    view = finder.findRequiredView(source, R.id.Mydiver, "field 'Mydiver'");
    target.Mydiver = view;
    view = finder.findRequiredView(source, R.id.vLoginInfobar2, "field 'vLoginInfobar2'");
    target.vLoginInfobar2 = view;
    view = finder.findRequiredView(source, R.id.diver5, "field 'diver5'");
    target.diver5 = view;
    // Lookups search the whole source, not one parent, so these store fields are found wherever
    // the layout nests them. Moving a view inside the layout needs no change here as long as its
    // id stays unique; with duplicate ids, the first view the search meets is the one stored.
    view = finder.findRequiredView(source, R.id.ivGoodsDetailsStoreLogo, "field 'ivGoodsDetailsStoreLogo'");
    target.ivGoodsDetailsStoreLogo = finder.castView(view, R.id.ivGoodsDetailsStoreLogo, "field 'ivGoodsDetailsStoreLogo'");
    view = finder.findRequiredView(source, R.id.tvBuyerGoodsDetailsStroeName, "field 'tvBuyerGoodsDetailsStroeName'");
    target.tvBuyerGoodsDetailsStroeName = finder.castView(view, R.id.tvBuyerGoodsDetailsStroeName, "field 'tvBuyerGoodsDetailsStroeName'");
    view = finder.findRequiredView(source, R.id.tvBuyerGoodsDetailsStroegold, "field 'tvBuyerGoodsDetailsStroegold'");
    target.tvBuyerGoodsDetailsStroegold = finder.castView(view, R.id.tvBuyerGoodsDetailsStroegold, "field 'tvBuyerGoodsDetailsStroegold'");
    view = finder.findRequiredView(source, R.id.tvBuyerGoodsDetailsStroegold2, "field 'tvBuyerGoodsDetailsStroegold2'");
    target.tvBuyerGoodsDetailsStroegold2 = finder.castView(view, R.id.tvBuyerGoodsDetailsStroegold2, "field 'tvBuyerGoodsDetailsStroegold2'");
    view = finder.findRequiredView(source, R.id.ivGoodsDetailsStoreStar, "field 'ivGoodsDetailsStoreStar'");
    target.ivGoodsDetailsStoreStar = finder.castView(view, R.id.ivGoodsDetailsStoreStar, "field 'ivGoodsDetailsStoreStar'");
    view = finder.findRequiredView(source, R.id.caocaocao, "field 'caocaocao'");
    target.caocaocao = finder.castView(view, R.id.caocaocao, "field 'caocaocao'");
    view = finder.findRequiredView(source, R.id.LL1, "field 'LL1'");
    target.LL1 = finder.castView(view, R.id.LL1, "field 'LL1'");
    // view78 is another plain View field, so this id may be placed on any kind of view in the
    // layout without breaking bind.
    view = finder.findRequiredView(source, R.id.view78, "field 'view78'");
    target.view78 = view;
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsServiceAtitude2, "field 'tvGoodsDetailsServiceAtitude2'");
    target.tvGoodsDetailsServiceAtitude2 = finder.castView(view, R.id.tvGoodsDetailsServiceAtitude2, "field 'tvGoodsDetailsServiceAtitude2'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsGoodsNum, "field 'tvGoodsDetailsGoodsNum'");
    target.tvGoodsDetailsGoodsNum = finder.castView(view, R.id.tvGoodsDetailsGoodsNum, "field 'tvGoodsDetailsGoodsNum'");
    view = finder.findRequiredView(source, R.id.mYallGoods, "field 'mYallGoods'");
    target.mYallGoods = finder.castView(view, R.id.mYallGoods, "field 'mYallGoods'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsQuality2, "field 'tvGoodsDetailsQuality2'");
    target.tvGoodsDetailsQuality2 = finder.castView(view, R.id.tvGoodsDetailsQuality2, "field 'tvGoodsDetailsQuality2'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsNewGoodsNum, "field 'tvGoodsDetailsNewGoodsNum'");
    target.tvGoodsDetailsNewGoodsNum = finder.castView(view, R.id.tvGoodsDetailsNewGoodsNum, "field 'tvGoodsDetailsNewGoodsNum'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsSpeed2, "field 'tvGoodsDetailsSpeed2'");
    target.tvGoodsDetailsSpeed2 = finder.castView(view, R.id.tvGoodsDetailsSpeed2, "field 'tvGoodsDetailsSpeed2'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsFocusHum, "field 'tvGoodsDetailsFocusHum'");
    target.tvGoodsDetailsFocusHum = finder.castView(view, R.id.tvGoodsDetailsFocusHum, "field 'tvGoodsDetailsFocusHum'");
    view = finder.findRequiredView(source, R.id.goodsll2, "field 'goodsll2'");
    target.goodsll2 = finder.castView(view, R.id.goodsll2, "field 'goodsll2'");
    view = finder.findRequiredView(source, R.id.goodsv78, "field 'goodsv78'");
    target.goodsv78 = view;
    // imageView6, imageView7 and imageView10 are bound separately, interleaved with the text
    // fields next to them; only their ids tie each field to a view, not their order or their
    // names.
    view = finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
    target.imageView6 = finder.castView(view, R.id.imageView6, "field 'imageView6'");
    view = finder.findRequiredView(source, R.id.showcang, "field 'showcang'");
    target.showcang = finder.castView(view, R.id.showcang, "field 'showcang'");
    view = finder.findRequiredView(source, R.id.imageView10, "field 'imageView10'");
    target.imageView10 = finder.castView(view, R.id.imageView10, "field 'imageView10'");
    view = finder.findRequiredView(source, R.id.jindian, "field 'jindian'");
    target.jindian = finder.castView(view, R.id.jindian, "field 'jindian'");
    view = finder.findRequiredView(source, R.id.kongge, "field 'kongge'");
    target.kongge = finder.castView(view, R.id.kongge, "field 'kongge'");
    view = finder.findRequiredView(source, R.id.imageView7, "field 'imageView7'");
    target.imageView7 = finder.castView(view, R.id.imageView7, "field 'imageView7'");
    view = finder.findRequiredView(source, R.id.jubao, "field 'jubao'");
    target.jubao = finder.castView(view, R.id.jubao, "field 'jubao'");
    view = finder.findRequiredView(source, R.id.goodsllDemandPhoneMessage, "field 'goodsllDemandPhoneMessage'");
    target.goodsllDemandPhoneMessage = finder.castView(view, R.id.goodsllDemandPhoneMessage, "field 'goodsllDemandPhoneMessage'");
    // The progress bar is bound like any other field. Nothing here sets its visibility, so it
    // shows in whatever state the layout declares until the activity changes it.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.rl1Part, "field 'rl1Part'");
    target.rl1Part = finder.castView(view, R.id.rl1Part, "field 'rl1Part'");
    view = finder.findRequiredView(source, R.id.diver6, "field 'diver6'");
    target.diver6 = view;
    view = finder.findRequiredView(source, R.id.priceUint, "field 'priceUint'");
    target.priceUint = finder.castView(view, R.id.priceUint, "field 'priceUint'");
    view = finder.findRequiredView(source, R.id.tvGoodsNowPartprice, "field 'tvGoodsNowPartprice'");
    target.tvGoodsNowPartprice = finder.castView(view, R.id.tvGoodsNowPartprice, "field 'tvGoodsNowPartprice'");
    // Only references are stored. bind attaches no click listener, so these buttons, like btnBack
    // and btnSHARE above, get their handlers from the activity itself.
    view = finder.findRequiredView(source, R.id.btnGoodsDetailsBuy, "field 'btnGoodsDetailsBuy'");
    target.btnGoodsDetailsBuy = finder.castView(view, R.id.btnGoodsDetailsBuy, "field 'btnGoodsDetailsBuy'");
    view = finder.findRequiredView(source, R.id.btnGoodsDetailsPutCart, "field 'btnGoodsDetailsPutCart'");
    target.btnGoodsDetailsPutCart = finder.castView(view, R.id.btnGoodsDetailsPutCart, "field 'btnGoodsDetailsPutCart'");
    view = finder.findRequiredView(source, R.id.view100, "field 'view100'");
    target.view100 = view;
    view = finder.findRequiredView(source, R.id.ddsb1, "field 'ddsb1'");
    target.ddsb1 = finder.castView(view, R.id.ddsb1, "field 'ddsb1'");
    view = finder.findRequiredView(source, R.id.ddsb14, "field 'ddsb14'");
    target.ddsb14 = finder.castView(view, R.id.ddsb14, "field 'ddsb14'");
    view = finder.findRequiredView(source, R.id.view222, "field 'view222'");
    target.view222 = view;
    view = finder.findRequiredView(source, R.id.ddsb2, "field 'ddsb2'");
    target.ddsb2 = finder.castView(view, R.id.ddsb2, "field 'ddsb2'");
    view = finder.findRequiredView(source, R.id.ddsb5, "field 'ddsb5'");
    target.ddsb5 = finder.castView(view, R.id.ddsb5, "field 'ddsb5'");
    view = finder.findRequiredView(source, R.id.view111, "field 'view111'");
    target.view111 = view;
    view = finder.findRequiredView(source, R.id.ddsb3, "field 'ddsb3'");
    target.ddsb3 = finder.castView(view, R.id.ddsb3, "field 'ddsb3'");
    view = finder.findRequiredView(source, R.id.ddsb16, "field 'ddsb16'");
    target.ddsb16 = finder.castView(view, R.id.ddsb16, "field 'ddsb16'");
    // This starts the last group of lookups. When bind returns without an exception, every field
    // written in unbind holds a view of its declared type.
    view = finder.findRequiredView(source, R.id.rgHomeBanner, "field 'rgHomeBanner'");
    target.rgHomeBanner = finder.castView(view, R.id.rgHomeBanner, "field 'rgHomeBanner'");
    view = finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = finder.castView(view, R.id.fm, "field 'fm'");
    view = finder.findRequiredView(source, R.id.shiyingshuren, "field 'shiyingshuren'");
    target.shiyingshuren = finder.castView(view, R.id.shiyingshuren, "field 'shiyingshuren'");
  }

  /**
   * unbind clears the same fields that bind set, one per lookup, so a field added to bind without
   * a matching line here stays reachable from the target after unbinding. It only drops
   * references: the views are not detached or changed, and code that reads these fields afterwards
   * sees null. Calling it twice, or before bind, just writes null again and raises nothing.
   */
  @Override public void unbind(T target) {
    // Order is not significant here, because each line only writes null and reads nothing. It
    // mirrors bind so the two lists can be compared line by line.
    target.btnBack = null;
    target.tvTitle = null;
    target.btnSHARE = null;
    target.rlll = null;
    target.ivGoodsDetailsImg = null;
    target.tvGoodsDetailsInfo = null;
    target.tvGoodDetailsAudit = null;
    target.tvGoodsdetailsmounthPayNum = null;
    target.tvGoodsDetailsStoreType = null;
    target.tvGoodsDetailsServiceType = null;
    target.tvGoodsDetailsKucun = null;
    target.kucun = null;
    target.llGoodsinfoMark = null;
    target.tvGoodsdetailsServicePart = null;
    target.tvGoodsDetailsReserve = null;
    target.tvGoodsDetailsAdaptHum = null;
    target.vLoginInfoDivider = null;
    target.tvGoodsDetailsAttitude = null;
    target.tvGoodsDetailsQuality = null;
    target.tvGoodsDetailsSpeed = null;
    target.llBuyerServerAttitude = null;
    target.vLoginInfoborder = null;
    target.tvBuyerGoodsDetailsLable = null;
    target.vLoginInfoborder3 = null;
    target.mygoodsDetali = null;
    target.rlLeavMessage = null;
    target.rlTle = null;
    target.llDemandPhoneMessage = null;
    target.vLoginInfobar = null;
    target.vLoginInfoborder2 = null;
    target.tvBuyerGoodsDetailsComboTotal = null;
    target.tvGoodsDetailsCombTotal = null;
    target.fenqi = null;
    target.fenqishow = null;
    target.fenqicccdiver = null;
    target.tvfenduanjine = null;
    target.tvGoodsDetailsCombPart1 = null;
    target.part1 = null;
    target.tvGoodsDetailsCombPart2 = null;
    target.part2 = null;
    target.tvGoodsDetailsCombPart3 = null;
    target.part3 = null;
    target.tvGoodsDetailsCombPart4 = null;
    target.part4 = null;
    target.fenduanll2 = null;
    target.fenqidiv = null;
    target.tvGoodsDetailsCombThisPart = null;
    target.fenqill4 = null;
    target.diver4 = null;
    target.tv1 = null;
    target.tvGoodsDeatailsCommentNumber = null;
    target.tv3 = null;
    target.rleva = null;
    target.tvGoodsDeatailsCommentStar = null;
    target.tvGoodsDeatailsCommenUserAndTime = null;
    target.tvGoodsDeatailsMostNewComment = null;
    target.showEvaPic = null;
    target.myrleva = null;
    target.evaPic1 = null;
    target.evaPic2 = null;
    target.evaPic3 = null;
    target.evaPic = null;
    target.Mydiver = null;
    target.vLoginInfobar2 = null;
    target.diver5 = null;
    target.ivGoodsDetailsStoreLogo = null;
    target.tvBuyerGoodsDetailsStroeName = null;
    target.tvBuyerGoodsDetailsStroegold = null;
    target.tvBuyerGoodsDetailsStroegold2 = null;
    target.ivGoodsDetailsStoreStar = null;
    target.caocaocao = null;
    target.LL1 = null;
    target.view78 = null;
    target.tvGoodsDetailsServiceAtitude2 = null;
    target.tvGoodsDetailsGoodsNum = null;
    target.mYallGoods = null;
    target.tvGoodsDetailsQuality2 = null;
    target.tvGoodsDetailsNewGoodsNum = null;
    target.tvGoodsDetailsSpeed2 = null;
    target.tvGoodsDetailsFocusHum = null;
    target.goodsll2 = null;
    target.goodsv78 = null;
    target.imageView6 = null;
    target.showcang = null;
    target.imageView10 = null;
    target.jindian = null;
    target.kongge = null;
    target.imageView7 = null;
    target.jubao = null;
    target.goodsllDemandPhoneMessage = null;
    target.progressBar = null;
    target.rl1Part = null;
    target.diver6 = null;
    target.priceUint = null;
    target.tvGoodsNowPartprice = null;
    target.btnGoodsDetailsBuy = null;
    target.btnGoodsDetailsPutCart = null;
    target.view100 = null;
    target.ddsb1 = null;
    target.ddsb14 = null;
    target.view222 = null;
    target.ddsb2 = null;
    target.ddsb5 = null;
    target.view111 = null;
    target.ddsb3 = null;
    target.ddsb16 = null;
    target.rgHomeBanner = null;
    target.fm = null;
    // This is the last field written by both methods. The two lists of fields are the only link
    // between bind and unbind, and neither method checks the other, so they must be kept equal by
    // hand.
    target.shiyingshuren = null;
  }
}
