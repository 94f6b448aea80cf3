/*
 * Shows the bookshelf as a three-column grid of BookModel rows read from LitePal, and saves one
 * add-entry row when the table is empty. Tapping a book or one of three buttons only records the
 * choice and calls showAd. dispatchPendingAction later reads that shared state, launches the
 * matching screen and resets the state. Long-pressing any cell except the first opens a confirm
 * dialog that removes the book from the grid and the database, and an AddBookSuccessEvent reloads
 * the grid.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvilio.oyisuxh.niuax.data.ArticleRepository;
import com.pelvilio.oyisuxh.niuax.activty.ArticleDetailActivity;
import com.pelvilio.oyisuxh.niuax.activty.FenLeiActivity;
import com.pelvilio.oyisuxh.niuax.activty.InputActivity;
import com.pelvilio.oyisuxh.niuax.activty.TurnBookActivity;
import com.pelvilio.oyisuxh.niuax.ad.AdFragment;
import com.pelvilio.oyisuxh.niuax.adapter.HomeAdapter;
import com.pelvilio.oyisuxh.niuax.decoration.GridSpaceItemDecoration;
import com.pelvilio.oyisuxh.niuax.entity.AddBookSuccessEvent;
import com.pelvilio.oyisuxh.niuax.entity.BookModel;
import com.pelvilio.oyisuxh.niuax.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.reading.chasing.books.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class HomeFrament extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private HomeAdapter adapter;
    /**
     * Book recorded by the last tap; it is kept, together with selectedPosition, until
     * dispatchPendingAction consumes it.
     */
    private BookModel selectedBook;
    /**
     * -1 means no book tap is pending; position 0 is treated as the add entry rather than a book.
     */
    private int selectedPosition = -1;
    /**
     * View id of the last tapped button, or -1 when no button action is pending.
     */
    private int clickedViewId = -1;
    /**
     * Set by the long-press handler and read by the delete dialog's action, so it names the book
     * the dialog refers to.
     */
    private BookModel longPressedBook;


    /**
     * Replaces the adapter's whole list with every BookModel row currently stored, so the grid
     * always mirrors the table.
     */
    private void loadBooks() {
        List<BookModel> bookModels = LitePal.findAll(BookModel.class);
        adapter.setList(bookModels);
    }

    /**
     * Makes sure the table holds at least one row. On an empty table, for example on first launch
     * with zero rows, it saves a model with only the add-button image set, and loadBooks then
     * shows that single cell.
     */
    private void initBooks() {
        List<BookModel> bookModels = LitePal.findAll(BookModel.class);
        if(bookModels==null||bookModels.size()==0){
            BookModel model = new BookModel();
            model.setImage(R.mipmap.add_btn);
            model.save();
        }
        loadBooks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    /**
     * Registers with EventBus here, so onUpdateEnvent receives AddBookSuccessEvent only after
     * lazyLoad has run.
     */
    @Override
    protected void lazyLoad() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        bindFeedContainer(fl);

        topbar.setTitle("首页");
        // Three columns; the decoration gets the same span count plus 20 dp and 12 dp spacings
        // converted to pixels for this screen's density.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 12)));
        // The adapter starts empty and initBooks below fills it; initBooks must run after this
        // assignment because loadBooks writes to the adapter.
        adapter = new HomeAdapter(null);
        rv.setAdapter(adapter);
        initBooks();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 记录点击的书籍和位置
                selectedBook = HomeFrament.this.adapter.getItem(position);
                selectedPosition = position;
                // Navigation is deferred: the tap only stores the book and position, and
                // dispatchPendingAction acts on them.
                showAd();
            }
        });

        adapter.setOnItemLongClickListener(new com.chad.library.adapter.base.listener.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // HomeFrament.this.adapter is needed because the listener parameter named adapter
                // shadows the field.
                longPressedBook = HomeFrament.this.adapter.getItem(position);
                // Position 0 is the add entry and never offers deletion. Returning true consumes
                // the long press so the tap listener does not also fire.
                if(position!=0) {
                    showDeleteDialog();
                }
                return true;
            }
        });
    }


    /**
     * The delete action removes longPressedBook from the adapter first and then deletes its row by
     * id, keeping the grid and the table in step; cancel only dismisses.
     */
    private void showDeleteDialog() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示:")
                .setMessage("确定要删除吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                adapter.remove(longPressedBook);
                adapter.notifyDataSetChanged();
                LitePal.delete(BookModel.class,longPressedBook.getId());
                Toast.makeText(getActivity(),"删除成功",Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        })
                .show();
    }

    /**
     * Posts the work to rv's message queue and handles both kinds of pending input in one pass.
     * For a book tap, position 0 opens InputActivity and any other position opens TurnBookActivity
     * with the book's title and path. A button tap is handled by clickedViewId, and if both a book
     * and a button were recorded, both launches happen.
     */
    @Override
    protected void dispatchPendingAction() {
        // 使用post将UI操作延迟到消息队列
        rv.post(new Runnable() {
            @Override
            public void run() {
                if (selectedBook != null && selectedPosition != -1) {
                    if (selectedPosition == 0) {
                        startActivity(new Intent(context, InputActivity.class));
                    } else {
                        // 启动下一个 Activity
                        TurnBookActivity.start(context, selectedBook.getTitle(), selectedBook.getPath());
                    }

                }
                // 使用完毕，清除数据
                selectedBook = null;
                // Resetting both fields means a later dispatch with nothing new recorded launches
                // no book screen.
                selectedPosition = -1;
                switch (clickedViewId) {
                    case R.id.chakan_btn:
                        // Opens the detail screen for the entry at fixed index 181 of
                        // ArticleRepository.getAll().
                        DataModel dataModel =  ArticleRepository.getAll().get(181);
                        ArticleDetailActivity.start(context,dataModel);
                        break;
                    // The two image buttons open FenLeiActivity with 1 or 2 respectively.
                    case R.id.img1:
                        FenLeiActivity.start(context,1);
                        break;
                    case R.id.img2:
                        FenLeiActivity.start(context,2);
                        break;
                }
                // Cleared so the same button action is not replayed on the next dispatch.
                clickedViewId = -1;
            }
        });
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the adapter can be updated.
     * Reloading reads the whole table again, so the newly added book appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEnvent(AddBookSuccessEvent event) {
        loadBooks();
    }


    /**
     * Shared handler for the three buttons: it only records which one was tapped, and the launch
     * waits for dispatchPendingAction.
     */
    @OnClick({R.id.chakan_btn, R.id.img1, R.id.img2})
    public void onClick(View view) {
        clickedViewId = view.getId();
        showAd();
    }

}
