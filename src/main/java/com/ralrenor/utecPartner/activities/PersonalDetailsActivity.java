/*
 * Shows the user's personal details (email, date of birth, gender, profession, residential address
 * and an income band) and sends edits back to the profile service. onCreate fills the two spinners
 * with a prompt entry first, hands this activity to helper listener and adapter classes that work
 * on its public fields, and starts separate server fetches for the address and the profile. The
 * update button builds one request: the date text is reordered, a non-empty email must pass the
 * platform pattern, a spinner left on its prompt is sent as an empty string, and the income bounds
 * go only when a band toggle is checked. Editing the address opens OfficeAddressActivity, and on
 * return the address is re-read from shared preferences.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdatePersonalDetailsRequestNew;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks and toggle changes itself. The adapter and listener objects built in onCreate
 * receive this activity and read and write its public fields, so those fields are state shared
 * with them.
 */
public class PersonalDetailsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
	public static final String		TAG				= PersonalDetailsActivity.class.getSimpleName();
	/**
	 * Gives the date picker its starting year, month and day. It is created along with the
	 * activity, so it holds that moment unless other code changes it.
	 */
	public final Calendar			myCalendar		= Calendar.getInstance();
	public EditText				dob;
	public TextView				address;
	public Spinner					genderSpinner;
	public Spinner					professionSpinner;
	public EditText				email;
	public TextView				error;
	public ImageView				calendar;
	public ImageView				backButton;
	public Button					updateButton;
	public SharedPreferencesHelper	sharedPreferencesHelper;
	public ToggleButton            _upto25000, _25to50, _50to100, _100to150, above_150;
	/**
	 * min and max hold the chosen income band's bounds as digit strings. They keep their last
	 * values after the band is unchecked, but updatePersonalDetails sends them only while some
	 * toggle is checked.
	 */
	public String                  flag                 = "", min, max, dateofbirth;
	public String                  gen;
	public String                  role;
	public List<String>  _role       = new ArrayList<String>();
	public List<String>  _listGender = new ArrayList<String>();
	public final List<ErrorDetails> errorDetailsList    = new ArrayList<ErrorDetails>();
	public RelativeLayout          layout_edit;

	@Override
	public void onResume ()
	{
		super.onResume();
	}

	@Override
	public void onPause ()
	{
		super.onPause();
	}

	@Override
	public void onActivityResult ( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );

		// Only a successful result refreshes the address, and the value is re-read from shared
		// preferences, not from the returned Intent. onClick opens the address editor under code
		// 12.
		if (RESULT_OK == resultCode)
		{
			if (10 == requestCode || 12 == requestCode)
			{
				String val = sharedPreferencesHelper.getResidentialAddress();
				if (!TextUtils.isEmpty( val ))
					address.setText( val );
			}
		}
	}

	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		// Fetched before everything else because the address fallback at the end of this method
		// and onActivityResult both read from it.
		sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance( getApplicationContext() );

		setContentView( R.layout.activity_personal_details );

		// Index 0 of each list is a prompt entry. onClick compares gen and role against these same
		// prompt strings, so they have to stay identical to the ones used there.
		_listGender.add( getString( R.string.pd_select_gender ) );
		_listGender.add( getString( R.string.pd_male ) );
		_listGender.add( getString( R.string.pd_female ) );
		_listGender.add( getString( R.string.pd_others ) );

		_role.add( getString( R.string.pd_select_profession ) );
		_role.add( getString( R.string.pd_self_employed ) );
		_role.add( getString( R.string.pd_salaried ) );
		_role.add( getString( R.string.pd_business ) );
		_role.add( getString( R.string.pd_others ) );

		email = (EditText) findViewById( R.id.email_val );
		error = (TextView) findViewById( R.id.error_text );
		layout_edit = (RelativeLayout) findViewById( R.id.edit );
		dob = (EditText) findViewById( R.id.dob_value );
		genderSpinner = (Spinner) findViewById( R.id.gender_spinner );
		professionSpinner = (Spinner) findViewById( R.id.profession_spinner );

		address = (TextView) findViewById( R.id.address_value );
		_upto25000 = (ToggleButton) findViewById( R.id.upto_25000 );
		_25to50 = (ToggleButton) findViewById( R.id._25to50 );
		_50to100 = (ToggleButton) findViewById( R.id._50to100 );
		_100to150 = (ToggleButton) findViewById( R.id._100to150 );
		above_150 = (ToggleButton) findViewById( R.id.above_150 );
		calendar = (ImageView) findViewById( R.id.calendar_image );
		backButton = (ImageView) findViewById( R.id.back_button );
		updateButton = (Button) findViewById( R.id.update_button );

		layout_edit.setOnClickListener( this );
		calendar.setOnClickListener( this );
		backButton.setOnClickListener( this );
		updateButton.setOnClickListener( this );

		_upto25000.setOnCheckedChangeListener( this );
		_25to50.setOnCheckedChangeListener( this );
		_50to100.setOnCheckedChangeListener( this );
		_100to150.setOnCheckedChangeListener( this );
		above_150.setOnCheckedChangeListener( this );

		// The hint is set while hidden so the error view already holds the message. The update
		// branch makes it visible when the email fails validation.
		error.setVisibility( View.INVISIBLE );
		error.setText( this.getResources().getString( R.string.email_id_hint ) );

		// The adapters get the activity itself. spinner_item serves both as the closed spinner
		// view and as the drop-down row.
		ArrayAdapter<String> genderAdapter = new PersonalDetailsDropDownAdapter( this, this, R.layout.spinner_item, _listGender );
		genderAdapter.setDropDownViewResource( R.layout.spinner_item );
		genderSpinner.setAdapter( genderAdapter );

		ArrayAdapter<String> professionAdapter = new PersonalDetailsRoleSpinnerAdapter( this, this, R.layout.spinner_item, _role );
		professionAdapter.setDropDownViewResource( R.layout.spinner_item );
		professionSpinner.setAdapter( professionAdapter );
		genderSpinner.setOnItemSelectedListener( new PersonalDetailsItemSelectedListener( this ) );
		professionSpinner.setOnItemSelectedListener( new PersonalDetailsSpinnerListener( this ) );
		email.addTextChangedListener( new PersonalDetailsEmailTextWatcher( this ) );
		dob.addTextChangedListener( new PersonalDetailsDobTextWatcher( this ) );
		PersonalDetailsDateListener date = new PersonalDetailsDateListener( this );
		// calendar already had this activity as its click listener at creation. A View keeps a
		// single OnClickListener, so this call replaces it and taps on the icon now go to
		// DatePickerClickListener.
		calendar.setOnClickListener( new DatePickerClickListener( this, date ) );
		dob.setOnClickListener( new DatePickerClickListener2( this, date ) );

		// The address fetch and the profile fetch below each check the network separately, so with
		// no network the no-internet toast is shown twice. A RestError thrown while starting a
		// call shows the generic error toast instead.
		if (NetworkHelper.getOrCreateInstance( getApplicationContext() ).isNetworkAvailable( true ))
		{
			GetResidentialAddressRequest request = new GetResidentialAddressRequest();
			try
			{
				UserProfileServiceCommunicator.initInstance( getApplicationContext() ).getUserAddress( request, new PersonalAddressResponseListener( this ) );
			}
			catch (RestError restError)
			{
				AndroidDesignHelper.showStatusToast( getApplicationContext(), getResources().getString( R.string.common_default_error_message ), 3 );
			}
		}
		else
		{
			AndroidDesignHelper.showStatusToast( getApplicationContext(), getResources().getString( R.string.common_no_internet_message ), 3 );
		}

		if (NetworkHelper.getOrCreateInstance( getApplicationContext() ).isNetworkAvailable( true ))
		{
			GetPersonalDetailsRequest request = new GetPersonalDetailsRequest();
			try
			{
				UserProfileServiceCommunicator.initInstance( getApplicationContext() ).getUserProfile( request, new PersonalDetailsResponseListener7( this ) );
			}
			catch (RestError restError)
			{
				AndroidDesignHelper.showStatusToast( getApplicationContext(), getResources().getString( R.string.common_default_error_message ), 3 );
			}
		}
		else
		{
			AndroidDesignHelper.showStatusToast( getApplicationContext(), getResources().getString( R.string.common_no_internet_message ), 3 );
		}

		// Shows the locally stored address at once, before either server reply arrives. An empty
		// stored value leaves the view's text as it is.
		String val = sharedPreferencesHelper.getResidentialAddress();
		if (!TextUtils.isEmpty( val ))
		{
			address.setText( val );
		}

		getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
	}

	@Override
	public void onBackPressed ()
	{
		// Returns RESULT_OK with the Intent that started this activity, so the caller gets its own
		// extras back. The back arrow in onClick does the same.
		setResult( RESULT_OK, getIntent() );
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick ( View view )
	{
		switch (view.getId())
		{
			case R.id.edit:
				// Opens the address editor with flagResidentialAddress set to 0, under request
				// code 12. onActivityResult reloads the address when it comes back with RESULT_OK.
				Intent intent = new Intent( this, OfficeAddressActivity.class );
				intent.putExtra( "flagResidentialAddress", 0 );
				startActivityForResult( intent, 12 );
				break;

			case R.id.calendar_image:
				DatePickerDialog.OnDateSetListener dateListener = new PersonalDetailsDateSetListener( this );
				showDatePicker( dateListener );
				break;

			case R.id.back_button:
				setResult( RESULT_OK, getIntent() );
				finish();
				break;

			case R.id.update_button:

				// Each press clears the date and resets the error view and border, so a failed
				// earlier attempt leaves nothing stale behind.
				dateofbirth = "";
				error.setVisibility( View.INVISIBLE );
				email.setBackground( ContextCompat.getDrawable( getApplicationContext(), R.drawable.edittext_border ) );
				String date = dob.getText().toString();
				date = dob.getText().toString();
				// Reorder the day-month-year text into year-month-day
				if (!TextUtils.isEmpty( date ))
				{
					// For a DD-MM-YYYY text, lastIndexOf gives 5 and indexOf gives 2. The pieces
					// taken are therefore chars from 6 on, then 3 to 5, then 0 to 2, giving
					// YYYY-MM-DD. An empty field sends an empty date.
					dateofbirth = dateofbirth + date.substring( date.lastIndexOf( '-' ) + 1 ) + '-';
					dateofbirth = dateofbirth + date.substring( date.indexOf( '-' ) + 1, date.lastIndexOf( '-' ) ) + '-';
					dateofbirth = dateofbirth + date.substring( 0, date.indexOf( '-' ) );
				}

				// A non-empty email must match the platform email pattern before anything is sent.
				// An empty email skips validation and goes out as an empty string.
				if (email.getText().toString() != null && !email.getText().toString().equals( "" ) )
				{
					String enteredEmail = email.getText().toString();
					// When sending, each spinner still on its prompt is mapped to an empty string
					// on its own. For example, a chosen gender with the profession prompt sends
					// the gender and an empty role.
					if (enteredEmail.length() == 0 || !TextUtils.isEmpty( enteredEmail ) && Patterns.EMAIL_ADDRESS.matcher( enteredEmail ).matches())
					{

						// gen and role must be non-null here. A spinner that still shows its prompt
						// entry sends "" for its value.
						if (gen.equalsIgnoreCase( getResources().getString( R.string.pd_select_gender ) ) && role.equalsIgnoreCase( getResources().getString( R.string.pd_select_profession ) ))
						{
							// Both spinners still show their prompts, so gender and profession are
							// both sent empty.
							updatePersonalDetails( email.getText().toString(), dateofbirth, "", "", min, max  );
						}
						else
							updatePersonalDetails( email.getText().toString(), dateofbirth, gen.equalsIgnoreCase( getResources().getString( R.string.pd_select_gender ) ) ? "" : gen, role.equalsIgnoreCase( getResources().getString( R.string.pd_select_profession ) ) ? "" : role, min, max  );
                    }
					else
					{
						// On an invalid email nothing is sent. The hint is shown and the field
						// gets a red border until the next press resets them.
						error.setVisibility( View.VISIBLE );
						error.setText( this.getResources().getString( R.string.email_id_hint ) );
						email.setBackground( ContextCompat.getDrawable( getApplicationContext(), R.drawable.edit_text_red_border ) );
					}
				}
				else
				{
					// Same spinner-to-value mapping as the email branch, but the email is sent as
					// an empty string.
					if (gen.equalsIgnoreCase( getResources().getString( R.string.pd_select_gender ) ) && role.equalsIgnoreCase( getResources().getString( R.string.pd_select_profession ) ))
					{
						updatePersonalDetails( "", dateofbirth, "", "", min, max  );
					}
					else
					{
						updatePersonalDetails( "", dateofbirth, gen.equalsIgnoreCase( getResources().getString( R.string.pd_select_gender ) ) ? "" : gen, role.equalsIgnoreCase( getResources().getString( R.string.pd_select_profession ) ) ? "" : role, min, max  );

						Map<String, String> personalUpdate = new HashMap<String, String>();
						personalUpdate.put( "Profession", role );
						personalUpdate.put( "Profession", role );
					}
				}

				break;

			default:
				break;
		}

	}

	@Override
	public void onCheckedChanged ( CompoundButton buttonView, boolean isChecked )
	{
		switch (buttonView.getId())
		{
			// The five toggles act as a single-choice group. Checking one unchecks the other four;
			// each of those calls back here with isChecked false and only re-enables the button,
			// so min and max keep the values of the newly checked band. For example, checking
			// _50to100 leaves min at 500001 and max at 1000000.
			case R.id.upto_25000:
				if (isChecked)
				{
					_25to50.setChecked( false );
					_50to100.setChecked( false );
					_100to150.setChecked( false );
					above_150.setChecked( false );
					min = "0";
					max = "250000";
				}

				enableUpdateButton();
				break;

			case R.id._25to50:
				if (isChecked)
				{
					_upto25000.setChecked( false );
					_50to100.setChecked( false );
					_100to150.setChecked( false );
					above_150.setChecked( false );
					min = "250001";
					max = "500000";
				}
				enableUpdateButton();
				break;

			case R.id._50to100:
				if (isChecked)
				{
					_25to50.setChecked( false );
					_upto25000.setChecked( false );
					_100to150.setChecked( false );
					above_150.setChecked( false );
					min = "500001";
					max = "1000000";
				}
				enableUpdateButton();
				break;

			case R.id._100to150:
				if (isChecked)
				{
					_25to50.setChecked( false );
					_50to100.setChecked( false );
					_upto25000.setChecked( false );
					above_150.setChecked( false );
					min = "1000001";
					max = "1500000";
				}
				enableUpdateButton();
				break;

			case R.id.above_150:
				if (isChecked)
				{
					_25to50.setChecked( false );
					_50to100.setChecked( false );
					_100to150.setChecked( false );
					_upto25000.setChecked( false );
					min = "1500001";
					max = "9999999";
				}
				enableUpdateButton();
				break;

			default:
				break;
		}
	}

	/**
	 * Runs on every toggle change and each time the date picker opens, making the update button
	 * usable and giving it its normal background.
	 */
	public final void enableUpdateButton ()
	{
		updateButton.setEnabled( true );
		updateButton.setBackgroundResource( R.drawable.button_background );

	}

	public final void showDatePicker ( DatePickerDialog.OnDateSetListener date )
	{
		dob.setEnabled( true );

		DatePickerDialog dialog = new DatePickerDialog( this, date, myCalendar.get( Calendar.YEAR ), myCalendar.get( Calendar.MONTH ), myCalendar.get( Calendar.DAY_OF_MONTH ) );
		// Dates after the current moment can't be picked.
		dialog.getDatePicker().setMaxDate( System.currentTimeMillis() );
		enableUpdateButton();
		dialog.show();
	}

	public final void updatePersonalDetails ( String email, String dob, String gender, String role, String min, String max  )
	{
		if (NetworkHelper.getOrCreateInstance( getApplicationContext() ).isNetworkAvailable( true ))
		{
			// Both stay null unless some toggle is checked right now. A band that was chosen and
			// then unchecked therefore sends no budget, even though min and max still hold values.
			String budgetMin = null;
			String budgetMax = null;
			if (_upto25000.isChecked() || _25to50.isChecked() || _50to100.isChecked() || _100to150.isChecked() || above_150.isChecked())
			{
				budgetMin = min;
				budgetMax = max;
			}

			UpdatePersonalDetailsRequestNew request = new UpdatePersonalDetailsRequestNew( email, dob, gender, role, budgetMin, budgetMax  );

			try
			{
				// The reply goes to PersonalDetailsUpdateListener, which is given this activity. A
				// RestError thrown while making the call shows the generic error toast.
				UserProfileServiceCommunicator.initInstance( getApplicationContext() ).updateProfile( request, new PersonalDetailsUpdateListener( this ) );
			}
			catch (RestError restError)
			{
				AndroidDesignHelper.showStatusToast( getApplicationContext(), getResources().getString( R.string.common_default_error_message ), 3 );
			}
		}
		else
		{
			AndroidDesignHelper.showStatusToast( getApplicationContext(), getResources().getString( R.string.common_no_internet_message ), 3 );
		}
	}

}
