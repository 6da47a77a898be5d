/*
 * Generates a key for the current five-minute clock window from a typed password, shows it in a
 * round progress view, and lets the user copy it or send it by SMS with the window's start and end
 * times. A click on the begin button checks the password length, stores the password and clears
 * the field, computes the key, then starts a thread that ticks the progress once a second. When
 * the window ends, or the wall clock runs more than two seconds ahead of the ticks, the thread
 * posts a message, and the handler recomputes the key on the main thread. The thread count ties
 * each thread to the latest click, so older threads stop.
 */
package com.welsavel.getsmartkey;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welsavel.KeyUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity extends Activity {
	private RoundProgressBar mRoundProgressBar1; 
	private ClipboardManager myClipboard; 
	private ClipData myClip;
	private TextView m_lblBegin;
	private TextView m_lblEnd;
	private EditText m_edtPassword;
	private KeyUtil ku;
	private String keyData="";
	private int progress=0;
	final int MSG_UPDATE=0x99;
	final int MSG_ERRPWD=0x98;
	/**
	 * Window length in seconds (300), and also the number of one-second ticks in each lap of the
	 * worker loop.
	 */
	final int THREAD_RUNTIME=60*5;
	/**
	 * Volatile because the worker thread reads it while the main thread increments it.
	 */
	private volatile int m_iThreadCount=0;
	/**
	 * Keeps the password for handler-driven recomputes, because the edit field is cleared after a
	 * click.
	 */
	private String m_strLastPassword="";

	private void CopyToClipboard(String keyData){
		myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		myClip = ClipData.newPlainText("text", keyData);
		myClipboard.setPrimaryClip(myClip);
		Toast.makeText(getApplicationContext(), 
				keyData + "\n"+ getResources().getText(R.string.msgCopy), 
				Toast.LENGTH_SHORT).show();
	}
	private void SendSMS(String phoneNumber,String keyData)
	{
		Uri smsToUri = Uri.parse("smsto:"+phoneNumber);
		Intent intent = new Intent(
		Intent.ACTION_VIEW, smsToUri );
		intent.putExtra("sms_body", keyData);
		startActivity( intent );
	}
	/**
	 * Snaps the calendar back to the start of its window before encoding it. For example, 123 s
	 * into a window, lRemainTime is 123000, progress becomes 123 and the calendar moves back
	 * 123000 ms.
	 */
	private boolean CalcPassword(boolean btnClick){
		byte[] pt =  new byte[6];
		byte[] pa =  new byte[12];
		byte[] pOut =  new byte[6];
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		//get password
		String strPassword= m_edtPassword.getText().toString();
		Calendar c=Calendar.getInstance();
		//align the time to the start of the current 5-minute window
		long lRemainTime=c.getTimeInMillis()%(THREAD_RUNTIME*1000);
		progress=(int) (lRemainTime/1000);
		c.add(Calendar.MILLISECOND, (int) (-1*lRemainTime));
		//set time
		pt[0]=(byte)(c.get(Calendar.YEAR)>>8);
		pt[1]=(byte)c.get(Calendar.YEAR);
		pt[2]=(byte)(c.get(Calendar.MONTH)+1);
		pt[3]=(byte)c.get(Calendar.DAY_OF_MONTH);
		pt[4]=(byte)c.get(Calendar.HOUR_OF_DAY);
		pt[5]=(byte)c.get(Calendar.MINUTE);
		//get password
		if (btnClick){
			m_strLastPassword=strPassword;
			m_edtPassword.setText("");			
		}
		byte[] pTmp=m_strLastPassword.getBytes();
		//set password
		for (int i = 0; i < 12; i++) {
			pa[i]=0;
		}
		for (int i = 0; i < pTmp.length; i++) {
			pa[i]=pTmp[i];
		}
		//set label
		m_lblBegin.setText( sdf.format(c.getTime()));
		c.add(Calendar.SECOND, THREAD_RUNTIME);
		m_lblEnd.setText(sdf.format(c.getTime()));	
		//get pass
		ku.RandExc(pt, pa, pOut);
		// Each output byte is appended in decimal with no separator.
		keyData=""+pOut[0]+pOut[1]+pOut[2]+pOut[3]+pOut[4]+pOut[5];
		mRoundProgressBar1.setKeyValue(keyData);
		return true;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ku = new KeyUtil(); 
		mRoundProgressBar1 = (RoundProgressBar) findViewById(R.id.rpbMain);
		m_edtPassword=(EditText) findViewById(R.id.edtPassword);
		m_lblBegin=(TextView) findViewById(R.id.lblBeginValue);
		m_lblEnd=(TextView) findViewById(R.id.lblEndValue);
		
		Button btnBegin= (Button) findViewById(R.id.btnBegin);
		btnBegin.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View arg0) {  
            	// Under six characters, only the error toast is posted and no thread starts.
            	if (m_edtPassword.getText().toString().length()<6)
            	{
					Message msg = new Message();  
					msg.what = MSG_ERRPWD;
					handler.sendMessage(msg);  
					return;
            	}
            	// Every click starts a new thread; a running thread exits once a newer click or
            	// onDestroy has moved the count on from its own.
            	m_iThreadCount+=1;
            	// Captured copy that the loop compares against the shared count on every tick.
            	final int iThreadCount=m_iThreadCount;
            	progress=0;
            	CalcPassword(true);
        		
        		new Thread(new Runnable() {  
                    public void run() {  
                    	long BeginTime = Calendar.getInstance().getTimeInMillis();
                    	// Progress is reset to 0 at the end of each lap, so this condition stays
                    	// true and the loop ends only through the break.
                    	while(progress<THREAD_RUNTIME){      						 
							progress+=1;
                    		long NowTime = Calendar.getInstance().getTimeInMillis();
                        	if ((NowTime-(BeginTime+progress*1000)>2000)||(progress>=THREAD_RUNTIME)) {
                        		progress=0;
                        		BeginTime = NowTime;
                        		Message msg = new Message();  
    							msg.what = MSG_UPDATE;
    							handler.sendMessage(msg); 
    						};
							// Converts ticks to a percentage, so 150 ticks gives 50.
							mRoundProgressBar1.setProgress(progress*100/THREAD_RUNTIME);
							//a newer thread has been started or the screen closed, so this one stops
							if (m_iThreadCount!=iThreadCount)
							{
								break;
							}
							try {  			
							    Thread.sleep(1000);  
							} catch (InterruptedException e) {  
							    e.printStackTrace();  
							}  	
						}					
                    }  
                }).start();  
            }  
        });  
		
		Button btnCopy= (Button) findViewById(R.id.btnCopy);
		btnCopy.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View arg0) {  
            	String content="";
            	// Copied text is the start and end labels on one line, followed by the key.
            	content+=m_lblBegin.getText()+" ~ "+m_lblEnd.getText()+"\n";            			
            	content+=keyData;
            	CopyToClipboard(content);
        		
            }  
        });  
		
		Button btnSMS= (Button) findViewById(R.id.btnSMS);
		btnSMS.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View arg0) {  
            	String content="";
            	content+=m_lblBegin.getText()+" ~ "+m_lblEnd.getText()+"\n";
            	content+=keyData;
            	SendSMS("",content);        		
            }  
        });  
	}  
	
	@Override
	protected void onDestroy() {
		// Moves the count on so the running thread sees a mismatch at its next tick and exits.
		m_iThreadCount+=1;
		super.onDestroy();
	}
	
	/**
	 * Created on the main thread, so CalcPassword's view updates triggered from the worker run
	 * there.
	 */
	private Handler handler = new Handler(){  
		@Override  
		public void handleMessage(Message msg) {
			switch (msg.what) {             
			case MSG_UPDATE: 
				CalcPassword(false);
				break;  
			case MSG_ERRPWD: 
                Toast.makeText(getApplicationContext(), 
                		getResources().getText(R.string.msgErrorPassword), 
                		Toast.LENGTH_SHORT).show();
                break; 
			default:  
				break;  
			}  
		}  
	};  
}
