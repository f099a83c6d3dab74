/*
 * Fetches the daily check-ins from the API and lists each title as a row. Tapping a row puts that
 * entry in Rewards' static SelectedData and opens Rewards. onCreate loads the list once, and
 * onResume loads it again only when the static IsReload flag is true, clearing the flag first. A
 * progress dialog covers each request from start to finish, and any failure or false flag ends in
 * a toast while the current list stays.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvirex.erewards.makeonlinemoney.R;
import com.welvirex.erewards.makeonlinemoney.model.DailyCheckInData;
import com.welvirex.erewards.makeonlinemoney.services.GetData;
import com.welvirex.erewards.makeonlinemoney.services.GetServices;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the daily check-ins from GetDailyCheckIn. A tap selects one and opens Rewards, which
 * sets IsReload after a claim so the list is loaded again on return.
 */
public class DailyCheckIn extends AppCompatActivity {
    Context context;
    RecyclerView BindData;

    /**
     * Static, so it outlives this instance and can be set from another screen while this one is
     * paused; only onResume reads and clears it.
     */
    public static boolean IsReload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_check_in);
        context = this;
        BindData = findViewById(R.id.BindData);
        BindData.setLayoutManager(new LinearLayoutManager(context));
        // The first load happens here; onResume fetches again only when IsReload is true.
        GetCheckIns();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (IsReload) {
            // Cleared before the fetch, so a later resume does not fetch again unless the flag is
            // set anew.
            IsReload = false;
            GetCheckIns();
        }
    }

    public void GetCheckIns() {
        // Offline, this shows the internet alert and returns false, so no request is made and the
        // list stays as it was.
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            // The client carries the imei header, so the answer is for this device's user; the
            // null params make a plain GET.
            GetData.GetClient(context, true).get(context, GetServices.GetDailyCheckIn, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        if (response.getBoolean("flag")) {
                            // Gson maps the data array onto DailyCheckInData by its id and title
                            // keys; each load sets a new adapter, so only the latest answer is
                            // shown.
                            DailyCheckInData[] list = new Gson().fromJson(response.getJSONArray("data").toString(), DailyCheckInData[].class);
                            BindData.setAdapter(new CheckInAdapter(list));
                        } else {
                            GetServices.ShowToast(context, response.getString("message"));
                        }
                    } catch (JSONException e) {
                        // A missing flag, data or message key lands here and is only printed, so
                        // the user sees no change.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // showProgressDialog hides any dialog still open first, so overlapping
                    // requests leave only one.
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after both success and failure, so the dialog does not stay up
                    // once the request ends.
                    GetServices.hideProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // This override and the next cover failures whose body is a JSON object or
                    // plain text; both show the same toast.
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        }
    }

    /**
     * Shows each check-in's title in a daily_check_in_cell row.
     */
    class CheckInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final DailyCheckInData[] AdapterList;

        CheckInAdapter(DailyCheckInData[] AdapterList) {
            this.AdapterList = AdapterList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is used; the title view is
            // looked up by id on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.daily_check_in_cell, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Final so the click listener below captures this row's own entry.
            final DailyCheckInData data = AdapterList[position];
            ((TextView) holder.itemView.findViewById(R.id.lblTitle)).setText(data.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry goes through a static field, not the intent, so Rewards reads
                    // whichever row was tapped last.
                    Rewards.SelectedData = data;
                    GetServices.NewIntent(context, Rewards.class, false);
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty data array from the API gives an empty list.
            return AdapterList.length;
        }
    }
}
