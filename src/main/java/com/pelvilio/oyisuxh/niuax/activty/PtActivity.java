/*
 * Plays one puzzle level at a time from the PtModel rows stored through LitePal. The level picked
 * by the "pos" extra has its icon loaded with Glide, turned into a bitmap and handed to the
 * GameView. When the game reports completion, the level is marked solved and the next one
 * unlocked. A dialog then offers to exit or to move on, and moving on reloads the icon for the
 * next index.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvilio.oyisuxh.niuax.ad.AdActivity;
import com.pelvilio.oyisuxh.niuax.entity.PtModel;
import com.pelvilio.oyisuxh.niuax.view.GameView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.ImageUtils;
import com.reading.chasing.books.R;

import java.util.List;

import org.litepal.LitePal;

public class PtActivity extends AdActivity {

  @BindView(R.id.topbar) QMUITopBarLayout topbar;
  @BindView(R.id.game_view) GameView gameView;
  @BindView(R.id.bannerView) ViewGroup bannerView;
  /**
   * All level rows, loaded once in initViews; levelIndex indexes into this list.
   */
  List<PtModel> levelList;
  /**
   * Replaced by the "pos" extra (default 0) in initViews before any use.
   */
  int levelIndex = 3;

  private void onBackClick(View view) {
    finish();
  }

  /**
   * Moves on only while a later entry exists. With 10 levels, index 8 advances to 9, but index 9
   * shows a toast instead.
   */
  private void nextLevel() {
    if (levelIndex < levelList.size() - 1) {
      levelIndex++;
      loadLevelIcon();
    } else {
      Toast.makeText(activity, "已经是最后一个关卡了~", Toast.LENGTH_SHORT).show();
    }
  }

  private void loadLevelIcon() {
    topbar.setTitle(levelList.get(levelIndex).getLevel());
    // The loading dialog is dismissed whether the image arrives or the target is cleared.
    Glide.with(activity).asDrawable().load(levelList.get(levelIndex).getIcon()).into(new CustomTarget<Drawable>() {
      @Override public void onResourceReady(@NonNull Drawable resource,
          @Nullable Transition<? super Drawable> transition) {
        dismissLoadingDialog();
        Bitmap bitmap = ImageUtils.drawableToBitmap(resource);
        gameView.setmBitmap(bitmap);
        gameView.setLevel(3);
      }

      @Override public void onLoadCleared(@Nullable Drawable placeholder) {
        dismissLoadingDialog();
      }
    });
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_pt;
  }

  @Override protected void initViews() {
    levelList = LitePal.findAll(PtModel.class);
    topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    levelIndex = getIntent().getIntExtra("pos", 0);
    gameView.setOnFinishListener(new GameView.OnFinishListener() {
      @Override public void onFinish() {
        ContentValues values = new ContentValues();
        ContentValues unlockValues = new ContentValues();
        // The finished level gets isright = 1 and the following level gets isLock = 1, each
        // updated by its row id.
        values.put("isright", 1);
        unlockValues.put("isLock", 1);
        LitePal.update(PtModel.class, values, levelList.get(levelIndex).getId());
        // the last level has no next level to unlock
        if (levelIndex + 1 < levelList.size()) {
          LitePal.update(PtModel.class, unlockValues, levelList.get(levelIndex + 1).getId());
        }

        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setTitle("标题");
        builder.setMessage("恭喜完成, 是否进入下一关？");
        builder.addAction("退出", new QMUIDialogAction.ActionListener() {
              @Override public void onClick(QMUIDialog dialog, int index) {
                finish();
                dialog.dismiss();
              }
            });
        // Confirming calls nextLevel, which stays on the same level when it is the last one.
        builder.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
              @Override public void onClick(QMUIDialog dialog, int index) {
                nextLevel();
                dialog.dismiss();
              }
            });
        builder.show();
      }
    });
    loadLevelIcon();
  }
}
