/*
 * Shows a list of news items fetched from the server in a vertical RecyclerView, with a toolbar
 * and a back image. onCreate binds the views, creates the Handler and the layout manager, then
 * calls GetNewsHistory. GetNewsHistory either sends a GET request or, when the network check
 * fails, schedules the runnable to try again after 500 ms. A response with a true flag is parsed
 * by Gson and handed to a fresh RecyclerViewAdapter, while a false flag shows the server's
 * message. The Handler, the runnable and the context field are shared by these methods, and
 * onDestroy removes any pending retry.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.erewards.makeonlinemoney.R;
import com.welvirex.erewards.makeonlinemoney.model.NewsData;
import com.welvirex.erewards.makeonlinemoney.model.NewsResponse;
import com.welvirex.erewards.makeonlinemoney.services.GetData;
import com.welvirex.erewards.makeonlinemoney.services.GetServices;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; the request callbacks, the runnable and the adapter all
     * use it.
     */
    Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.BindData)
    RecyclerView BindData;
    @BindView(R.id.img_back)
    ImageView img_back;

    /**
     * Holds the list from the last successful response; each success replaces it along with the
     * adapter built on it.
     */
    List<NewsData> AllNewsHistory;
    RecyclerViewAdapter adapter;
    Handler handler;
    public LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        context = this;

        // Created before GetNewsHistory is called below, because a failed network check there
        // posts the retry through this handler.
        handler = new Handler();

        // Declares that the list's own size does not depend on the adapter's contents, so
        // RecyclerView can skip relayout when items change.
        BindData.setHasFixedSize(true);
        BindData.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new LinearLayoutManager(context);
        BindData.setLayoutManager(mLayoutManager);

        toolbar.setTitle("");
        GetNewsHistory();
    }

    // Retries loading every 500 ms until the network is available; onDestroy stops it
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // When the check passes, GetNewsHistory runs its own check again and may schedule
            // another retry itself.
            if (GetServices.GetNetworkStatus(context)) {
                GetNewsHistory();
            } else {
                handler.postDelayed(runnable, 500);
            }
        }
    };

    /**
     * Called from onCreate and from the retry runnable; every success builds a new adapter rather
     * than updating the old one.
     */
    public void GetNewsHistory() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            AsyncHttpClient client = GetData.GetClient(context, true);
            // The GET carries no parameters; the callbacks run as onStart, then onSuccess or one
            // of the onFailure overloads, then onFinish, so the progress dialog covers the whole
            // request.
            client.get(context, GetServices.GetNotifications, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // A missing 'flag' or 'message' key throws JSONException, which is
                            // printed and otherwise ignored, leaving the shown list as it was.
                            if (response.getBoolean("flag")) {
                                NewsResponse jsonResponse = new Gson().fromJson(response.toString(), NewsResponse.class);
                                AllNewsHistory = jsonResponse.getData();

                                adapter = new RecyclerViewAdapter(AllNewsHistory, context);
                                BindData.setAdapter(adapter);
                            } else {
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }

                // Both failure overloads, for a JSON or a plain-text error body, show the same
                // toast, and no retry is scheduled after a failed request.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        } else {
            GetNet();
        }
    }

    public void GetNet() {
        handler.postDelayed(runnable, 500);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending retry so the runnable cannot call GetNewsHistory with this destroyed
        // activity as context.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    /**
     * Binds each NewsData to a cell showing its text; it keeps the list reference it is given
     * rather than its own copy.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context AdapterContext;
        List<NewsData> AdapterList;

        /**
         * Divisor used by getItemViewType; with 2, positions alternate between the two returned
         * types.
         */
        private int adDisplayFrequency = 2;

        class CellViewHolder extends RecyclerView.ViewHolder {
            public TextView lblTitle;
            public ImageView imgMessage;

            public CellViewHolder(View view) {
                super(view);
                lblTitle = view.findViewById(R.id.lblTitle);
                imgMessage = view.findViewById(R.id.imgMessage);
            }
        }

        public RecyclerViewAdapter(List<NewsData> AdapterList, Context context) {
            this.AdapterContext = context;
            this.AdapterList = AdapterList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The same cell layout is inflated whatever viewType is, so every holder is a
            // CellViewHolder, which the cast in onBindViewHolder depends on.
            View itemLayoutView = LayoutInflater.from(AdapterContext).inflate(R.layout.news_activity_cell, parent, false);
            return new CellViewHolder(itemLayoutView);
        }

        @Override
        public int getItemViewType(int position) {

            // For example, position 4 gives 4 % 2 = 0 and type 2, while position 5 gives 1 and
            // type 0.
            switch (position % adDisplayFrequency) {
                case 0:
                    return 2;
                default:

                    return 0;
            }

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            final CellViewHolder cellViewHolder = (CellViewHolder) holder;

            // Only the title text is set; imgMessage is found in the holder but is not filled
            // here.
            cellViewHolder.lblTitle.setText(AdapterList.get(position).getText());

            // Uses the outer activity's context, the same object passed to the constructor, and
            // hands the whole cell view to GetServices.SetLayoutFont.
            GetServices.SetLayoutFont(context, (ViewGroup) cellViewHolder.itemView);
        }

        @Override
        public int getItemCount() {
            return AdapterList.size();
        }
    }
}
