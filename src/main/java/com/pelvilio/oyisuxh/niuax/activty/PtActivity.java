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

import com.bumptech.glide.b;
import com.bumptech.glide.h_2;
import com.bumptech.glide.o.j.c;
import com.pelvilio.oyisuxh.niuax.ad.AdActivity;
import com.pelvilio.oyisuxh.niuax.entity.MemoryModel;
import com.pelvilio.oyisuxh.niuax.entity.PtModel;
import com.pelvilio.oyisuxh.niuax.view.GameView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.a;
import com.reading.chasing.books.R;

import java.util.List;

import org.litepal.LitePal;

public class PtActivity extends AdActivity {

  @BindView(R.id.topbar) QMUITopBarLayout topbar;
  @BindView(R.id.game_view) GameView gameView;
  @BindView(R.id.bannerView) ViewGroup bannerView;
  List<PtModel> levelList;
  int levelIndex = 3;

  private void onBackClick(View view) {
    finish();
  }

  private void nextLevel() {
    if (levelIndex < levelList.size() - 1) {
      levelIndex++;
      loadLevelIcon();
    } else {
      Toast.makeText(activity, "已经是最后一个关卡了~", Toast.LENGTH_SHORT).show();
    }
  }

  private void loadLevelIcon() {
    topbar.o(levelList.get(levelIndex).getLevel());
    h_2<Drawable> req = b.v(activity).k();
    req.t0(levelList.get(levelIndex).getIcon());
    req.l0(new c<Drawable>() {
      @Override public void b(@NonNull Drawable resource,
          @Nullable com.bumptech.glide.o.k.b<? super Drawable> transition) {
        dismissLoadingDialog();
        Bitmap bitmap = a.a(resource);
        gameView.setmBitmap(bitmap);
        gameView.setLevel(3);
      }

      @Override public void g(@Nullable Drawable placeholder) {
        dismissLoadingDialog();
      }
    });
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_pt;
  }

  @Override protected void initViews() {
    levelList = LitePal.findAll(PtModel.class);
    topbar.j().setOnClickListener(view -> onBackClick(view));
    levelIndex = getIntent().getIntExtra("pos", 0);
    PtModel item = (PtModel) getIntent().getSerializableExtra("item");
    gameView.setOnFinishListener(new GameView.OnFinishListener() {
      @Override public void onFinish() {
        ContentValues values = new ContentValues();
        ContentValues values1 = new ContentValues();
        values.put("isright", 1);
        values1.put("isLock", 1);
        LitePal.update(MemoryModel.class, values, levelList.get(levelIndex).getId());
        // the last level has no next level to unlock
        if (levelIndex + 1 < levelList.size()) {
          LitePal.update(MemoryModel.class, values1, levelList.get(levelIndex + 1).getId());
        }

        QMUIDialog.a builder = new QMUIDialog.a(activity);
        builder.u("标题");
        builder.B("恭喜完成, 是否进入下一关？");
        builder.c("退出", new com.qmuiteam.qmui.widget.dialog.b.b_2() {
              @Override public void a(QMUIDialog dialog, int index) {
                finish();
                dialog.dismiss();
              }
            });
        builder.b(0, "确定", 2, new com.qmuiteam.qmui.widget.dialog.b.b_2() {
              @Override public void a(QMUIDialog dialog, int index) {
                nextLevel();
                dialog.dismiss();
              }
            });
        builder.v();
      }
    });
    loadLevelIcon();
  }
}
