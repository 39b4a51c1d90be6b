/*
 * Request body holding a map from stage keys to lists of sub options; the map constructor filters
 * its input down to the non-empty entries under keys "1" to "6".
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainStagePostRequest extends RestRequest{

	/**
	 * Starts empty, so getSubOptions returns an empty map rather than null until setSubOptions
	 * replaces it.
	 */
	public HashMap<String,ArrayList> subOptions = new HashMap<String,ArrayList>();
	
	
	
	public MainStagePostRequest() {
		super();
	}

	

	
	public HashMap<String, ArrayList> getSubOptions() {
		return subOptions;
	}




	public void setSubOptions(HashMap<String, ArrayList> subOptions) {
		this.subOptions = subOptions;
	}




	@Override
	public String toString() {
		return "MainStagePostRequest(subOptions=" + this.getSubOptions() + ")";
	}

	
	// Copies only the non-empty stages "1" to "6"
	public MainStagePostRequest(Map<String, ArrayList> hashMap) {
		super();
		
		// A null map leaves subOptions empty. Keys other than "1" to "6" are dropped, and a
		// present key whose value is null throws NullPointerException at isEmpty. For example,
		// {"1":[a], "2":[], "7":[b]} yields {"1":[a]}. The lists are stored by reference, not
		// copied.
		if(hashMap !=null){
			if(hashMap.containsKey("1")){
				if(!hashMap.get("1").isEmpty()){
					this.subOptions.put("1", hashMap.get("1"));
				}	
			}
			if(hashMap.containsKey("2")){
				if(!hashMap.get("2").isEmpty()){
					this.subOptions.put("2", hashMap.get("2"));
				}	
			}
			if(hashMap.containsKey("3")){
				if(!hashMap.get("3").isEmpty()){
					this.subOptions.put("3", hashMap.get("3"));
				}	
			}
			if(hashMap.containsKey("4")){
				if(!hashMap.get("4").isEmpty()){
					this.subOptions.put("4", hashMap.get("4"));
				}	
			}
			
			if(hashMap.containsKey("5")){
				if(!hashMap.get("5").isEmpty()){
					this.subOptions.put("5", hashMap.get("5"));
				}	
			}
			
			if(hashMap.containsKey("6")){
				if(!hashMap.get("6").isEmpty()){
					this.subOptions.put("6", hashMap.get("6"));
				}	
			}
			
		}
	}


	@Override
	public void checkParameters() throws IllegalArgumentException {
		
	}



	
}
