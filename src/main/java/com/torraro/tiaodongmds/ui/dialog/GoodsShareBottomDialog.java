/*
 * Bottom dialog that lays out a goods card (name, prices, image, store name, score and sales) next
 * to a QR code for the current user's invite URL, and hands a bitmap snapshot of the card to the
 * listener. The goods data must be passed in with setMyGoodsVo before the view is created, because
 * onCreateView reads it only once while filling the views. The listener comes only from the nested
 * Builder. The two action rows differ only in the position they report, 0 or 1, and what to do
 * with the bitmap is left to the listener.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.SkinColorUtil;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;

public class GoodsShareBottomDialog extends BaseBottomDialog {

    private TextView goodsNameTv;
    private ImageView shareTxtIv;
    private RoundedImageView logoUrlRi;
    private TextView storeNameTv;
    private TextView storeAddressTv;
    private ImageView codeInviteImg;
    private CustomAnimRatingBar rbStar;
    private TextView startTxtTv;
    private TextView commentCountTv;
    /**
     * The listener belongs to this dialog only and is given to it by the Builder that built it.
     */
    private OnSelectItemListener listener;
    private TextView goods_price_tv;
    private TextView original_price_tv;
    private LinearLayout imgView;

    private int[] resImgBg = new int[]{R.drawable.adiandian_tdbg041, R.drawable.adiandian_tdbg040};
    private MyGoodsVo myGoodsVo = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_goods_share, null);
        goodsNameTv = view.findViewById(R.id.goods_name_tv);

        shareTxtIv = view.findViewById(R.id.share_txt_iv);
        logoUrlRi = view.findViewById(R.id.logo_url_ri);
        storeNameTv = view.findViewById(R.id.store_name_tv);
        storeAddressTv = view.findViewById(R.id.store_address_tv);
        codeInviteImg = view.findViewById(R.id.code_invite_iv);
        rbStar = view.findViewById(R.id.rb_star);
        startTxtTv = view.findViewById(R.id.start_txt_tv);
        commentCountTv = view.findViewById(R.id.comment_count_tv);
        goods_price_tv = view.findViewById(R.id.goods_price_tv);
        original_price_tv = view.findViewById(R.id.original_price_tv);
        imgView = view.findViewById(R.id.img_rl);

        // With no goods set, the card fields keep their layout defaults, and only the QR code is
        // filled in.
        if (myGoodsVo != null) {
            MyStoreVo storeInfo = myGoodsVo.store_info;
            goodsNameTv.setText(myGoodsVo.goods_name);
            goods_price_tv.setText(myGoodsVo.goods_price);
            // The original price gets a fixed prefix and is struck through. OR-ing the flag keeps
            // any paint flags the view already has.
            original_price_tv.setText("原价\u00a5"+myGoodsVo.original_price);
            original_price_tv.setPaintFlags(original_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The first banner URL is preferred. With a null or empty banner list, the logo URL is
            // loaded instead.
            if (myGoodsVo.banner_fullurls!=null&&myGoodsVo.banner_fullurls.size()>0){
                GlideUtils.loadImage(getActivity(), myGoodsVo.banner_fullurls.get(0), logoUrlRi);

            }else {
                GlideUtils.loadImage(getActivity(), myGoodsVo.logo_url, logoUrlRi);
            }
            if (storeInfo != null) {
                storeNameTv.setText(storeInfo.store_name);
                // The star bar is set only for a positive score, so a zero or negative score
                // leaves its layout default. The score text is always set.
                if (storeInfo.score > 0) {
                    rbStar.setRating(storeInfo.score);
                }
                startTxtTv.setText(storeInfo.score + "");
                // The sales line is filled in only when store info is present, even though the
                // sales value comes from the goods itself.
                commentCountTv.setText("已售" + myGoodsVo.goods_sales);
            }
        }
        {
            // The QR code is drawn only when Constant.userInfo is set. It is 88 dp, uses the
            // default dark and white skin colours, and has the ic_cm_logo bitmap passed in as its
            // logo.
            if (Constant.userInfo != null) {
                final Bitmap bitmap = Utils.syncEncodeQRCode(Constant.userInfo.invite_url,
                        Utils.dpToPx(getActivity(), 88),
                        SkinColorUtil.getDefaultDark(getActivity()),
                        SkinColorUtil.getDefaultWhite(getActivity()),
                        BitmapUtils.getBitmapByres(getActivity(), R.mipmap.ic_cm_logo));
                codeInviteImg.setImageBitmap(bitmap);
            }
        }


        view.findViewById(R.id.share_wx_ll).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The bitmap is taken from imgView while the dialog is still showing, before
                    // dismiss(). This row reports position 0.
                    final Bitmap bitmap = Utils.getShareScreenBitmap(getActivity(), imgView);
                    listener.onSelectItem(0, bitmap);
                }
                dismiss();
            }
        });

        view.findViewById(R.id.save_img_ll).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // This is the same capture as the row above, reported as position 1.
                    final Bitmap bitmap = Utils.getShareScreenBitmap(getActivity(), imgView);
                    listener.onSelectItem(1, bitmap);
                }
                dismiss();
            }
        });

        view.findViewById(R.id.replace_tv).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    /**
     * Must be called before the view is created. A later call does not refresh views that are
     * already built.
     */
    public void setMyGoodsVo(MyGoodsVo myGoodsVo) {
        this.myGoodsVo = myGoodsVo;
    }

    /**
     * Follows the same pattern as the GiftsBottomDialog builder: it keeps the listener and the
     * dialog it built last, so setOnSelectGiftsListener also updates a dialog that is already
     * built.
     */
    public static class Builder {
        private OnSelectItemListener selectListener;
        private GoodsShareBottomDialog dialog;

        public void setOnSelectGiftsListener(OnSelectItemListener mListener) {
            selectListener = mListener;
            if (dialog != null) {
                dialog.listener = mListener;
            }
        }

        /**
         * Each call creates a new dialog, gives it the stored listener and makes it the one that
         * later listener changes reach.
         */
        public GoodsShareBottomDialog build() {
            dialog = getCurrentDialog();
            dialog.listener = selectListener;
            return dialog;
        }

        protected GoodsShareBottomDialog getCurrentDialog() {
            return new GoodsShareBottomDialog();
        }
    }

    public interface OnSelectItemListener {
        public void onSelectItem(int position, Bitmap drawable);

    }
}
