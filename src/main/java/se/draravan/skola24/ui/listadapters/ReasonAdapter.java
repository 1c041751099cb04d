/*
 * Backs an absence-reason picker whose first entry is a fixed no-reason choice, followed by the
 * given reasons. Position 0 maps to that choice and every later position n maps to reasons[n - 1],
 * in both getItem and getView.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.models.AbsenceReason;

public class ReasonAdapter extends BaseAdapter {

	public AbsenceReason mNoReasonAbsence ;
	private List<AbsenceReason> mReasons;
	private Context mContext;
	
	public ReasonAdapter(Context aContext, List<AbsenceReason> aReasons, AbsenceReason aNoReasonAbsence) {
		super();
		mContext = aContext;
		mReasons = aReasons;
		mNoReasonAbsence = aNoReasonAbsence;
	}
	
	@Override
	public int getCount() {
		// One extra slot holds the no-reason entry, so an empty reason list still yields one row.
		return mReasons.size() + 1;
	}


	@Override
	public Object getItem(int position) {
		if(position == 0) return mNoReasonAbsence;
		else return mReasons.get(position-1);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so id 0 is always the no-reason entry.
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 View v = convertView;
		 if (v == null) {
	            LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            v = vi.inflate(R.layout.reason_bar, null, false);
	        }
		 
		 TextView name = (TextView) v.findViewById(R.id.txtName);
		 TextView value = (TextView) v.findViewById(R.id.txtValue);
		  
		 AbsenceReason item;
		 if(position == 0) item = mNoReasonAbsence;
		 else item = mReasons.get(position-1);
		 
		 name.setText(item.getDescription());
		 // The layout's value field is hidden and only the description is shown.
		 value.setVisibility(View.GONE);
		 
		 return v;
	}
}
