/*
 * Collects a book title, an optional cover image and a text file, then stores them as a BookModel.
 * The cover comes from a media picker opened through pickLauncher. The file comes from
 * CheckFileActivity, started with extension txt and request code 100, and its path arrives in
 * onActivityResult. saveBook checks that both a title and a file are present, saves the model,
 * posts AddBookSuccessEvent on the default EventBus and closes the screen.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvilio.oyisuxh.niuax.ad.AdActivity;
import com.pelvilio.oyisuxh.niuax.entity.AddBookSuccessEvent;
import com.pelvilio.oyisuxh.niuax.entity.BookModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.reading.chasing.books.R;

import org.greenrobot.eventbus.EventBus;

public class InputActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_book)
    Button btn_book;

    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;
    /**
     * Stays null unless a picture was picked, and saveBook stores it as it is, so a book may have
     * no cover.
     */
    private String coverPath;
    private String bookPath = null;
    private String bookName = null;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    protected void initView() {
        topbar.setTitle("导入书籍");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        showBanner(bannerView, findViewById(R.id.bannerView2));
        // The androidx result API needs registration before the activity starts, so this call
        // cannot move into the click handler.
        pickLauncher = registerForActivityResult(new MediaPickerContract(), this::onPickResult);
    }

    private void onPickResult(MediaPickerResult result) {
        if (result.isPicked()) {
            coverPath = result.getPath();
            Glide.with(activity).load(coverPath).into(iv_fenmian);
        }
    }

    @OnClick({R.id.save, R.id.btn_book, R.id.iv_fenmian})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.save:
                saveBook();
                break;
            case R.id.btn_book:
                //选择书籍
                Intent intent=new Intent(activity,CheckFileActivity.class);
                intent.putExtra("kind","txt");
                intent.putExtra("type",3);
                startActivityForResult(intent,100);
                break;
            case R.id.iv_fenmian:
                //封面
                MediaPickerParameter pickOptions = new MediaPickerParameter();
                pickOptions.picture();
                pickOptions.max(1);
                pickLauncher.launch(pickOptions);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the file picker gives no RESULT_OK, so any earlier selection is kept.
        if (requestCode==100&&resultCode==RESULT_OK){
            bookPath =data.getStringExtra("path");
            String name= bookPath;
            // The button shows only the file name, so /sdcard/Books/a.txt becomes a.txt.
            if (name.contains("/")){
                name=name.substring(name.lastIndexOf("/")+1);
            }
            btn_book.setText(name);
        }
    }

    private void saveBook() {
        bookName=tv_name.getText().toString();
        // A title made only of spaces is not empty and passes this check.
        if (TextUtils.isEmpty(bookName)){
            Toast.makeText(activity,"请输入书名",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bookPath)){
            Toast.makeText(activity,"请添加书籍",Toast.LENGTH_SHORT).show();
            return;
        }
        BookModel bookModel=new BookModel();
        bookModel.setTitle(bookName);
        bookModel.setImg(coverPath);
        bookModel.setPath(bookPath);
        bookModel.save();
        EventBus.getDefault().post(new AddBookSuccessEvent(true));
        Toast.makeText(activity,"添加"+bookName+"成功",Toast.LENGTH_SHORT).show();
        finish();
    }
}
