package cn.dratarex.zzh.widget.manmachine;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 人机验证（滑块拼图）：user/captcha/get 取背景图与拼图块，拖动滑块对齐后 user/captcha/check 校验，
 * 通过后把 captchaVerification 交给 OnResultsListener（随短信验证码请求一起发送）。
 */
public class ManMachineDialog extends Dialog {
    private final Activity activity;
    private OnResultsListener listener;
    private final ImageView backgroundView;
    private final ImageView pieceView;
    private final SeekBar seekBar;
    private final TextView tipView;
    private String token;
    private String secretKey;
    /** The background picture's own width, px: the point is sent in its pixels. */
    private int imageWidth;
    /** The piece picture's own width, px: shown at the background's scale. */
    private int pieceWidth;

    public ManMachineDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(activity);
        title.setText("请完成安全验证");
        title.setTextSize(16);
        title.setTextColor(0xFF333333);
        root.addView(title);
        FrameLayout imageFrame = new FrameLayout(activity);
        backgroundView = new ImageView(activity);
        backgroundView.setAdjustViewBounds(true);
        imageFrame.addView(backgroundView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pieceView = new ImageView(activity);
        pieceView.setScaleType(ImageView.ScaleType.FIT_XY);
        backgroundView.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> v.post(this::scalePiece));
        imageFrame.addView(pieceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameParams.topMargin = pad / 2;
        root.addView(imageFrame, frameParams);
        seekBar = new SeekBar(activity);
        seekBar.setMax(1000);
        LinearLayout.LayoutParams seekParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        seekParams.topMargin = pad / 2;
        root.addView(seekBar, seekParams);
        tipView = new TextView(activity);
        tipView.setText("向右拖动滑块填充拼图   换一张");
        tipView.setTextColor(0xFF999999);
        tipView.setGravity(Gravity.CENTER);
        tipView.setOnClickListener(v -> loadCaptcha());
        root.addView(tipView);
        setContentView(root);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                int maxOffset = Math.max(0, backgroundView.getWidth() - pieceView.getWidth());
                pieceView.setTranslationX(maxOffset * progress / 1000f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                checkCaptcha(pieceView.getTranslationX() * imageWidth / Math.max(1, backgroundView.getWidth()));
            }
        });
    }

    public void setOnResultsListener(OnResultsListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.86f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        loadCaptcha();
    }

    private void loadCaptcha() {
        seekBar.setProgress(0);
        ApiRepository.getInstance().getCaptcha(new RxHelper.ResultCallback<BaseBeanModel>() {
            @Override
            public void onError(String message, int code) {
                ToastUtil.postTextToast(message);
            }

            @Override
            public void onResult(BaseBeanModel model) {
                Map data = ZJApp.fromJson2(model.getData(), HashMap.class);
                if (data == null) return;
                Object repData = data.containsKey("repData") ? data.get("repData") : data;
                Map rep = ZJApp.fromJson2(repData, HashMap.class);
                if (rep == null) return;
                token = (String) rep.get("token");
                secretKey = (String) rep.get("secretKey");
                Bitmap background = decode((String) rep.get("originalImageBase64"));
                Bitmap piece = decode((String) rep.get("jigsawImageBase64"));
                if (background != null) {
                    backgroundView.setImageBitmap(background);
                    imageWidth = background.getWidth();
                }
                if (piece != null) {
                    pieceView.setImageBitmap(piece);
                    pieceWidth = piece.getWidth();
                }
                scalePiece();
            }
        });
    }

    /** The piece is as wide as its slot in the background as shown, so that the slider reaches every slot. */
    private void scalePiece() {
        if (imageWidth == 0 || backgroundView.getWidth() == 0) return;
        ViewGroup.LayoutParams params = pieceView.getLayoutParams();
        int width = Math.round(pieceWidth * backgroundView.getWidth() / (float) imageWidth);
        if (params.width != width) {
            params.width = width;
            pieceView.setLayoutParams(params);
        }
    }

    private void checkCaptcha(float x) {
        String point = "{\"x\":" + x + ",\"y\":5.0}";
        HashMap<String, Object> map = new HashMap<>();
        map.put("captchaType", "blockPuzzle");
        map.put("token", token);
        map.put("pointJson", encrypt(point));
        ApiRepository.getInstance().postMap(map, new RxHelper.ResultCallback<BaseBeanModel>() {
            @Override
            public void onError(String message, int code) {
                ToastUtil.postTextToast("验证失败，请重试");
                loadCaptcha();
            }

            @Override
            public void onResult(BaseBeanModel model) {
                if (model.getMessage().getErrcode() == 200) {
                    if (listener != null) listener.onResultsClick(encrypt(token + "---" + point));
                    dismiss();
                } else {
                    ToastUtil.postTextToast("验证失败，请重试");
                    loadCaptcha();
                }
            }
        });
    }

    private static Bitmap decode(String base64) {
        if (base64 == null) return null;
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * AES/ECB/PKCS5 with the captcha's secretKey, Base64 encoded; plain text when no key is given.
     */
    private String encrypt(String text) {
        if (secretKey == null || secretKey.isEmpty()) return text;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }

    public interface OnResultsListener {
        void onResultsClick(String result);
    }
}
