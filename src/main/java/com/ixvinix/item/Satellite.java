/*
 * Holds one satellite entry of a channel as nine strings, each read once from the JSON key of the
 * same name and exposed through a getter; it is serializable so it can be stored and passed along
 * inside a Channel.
 */
package com.ixvinix.item;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class Satellite implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String position, satellite, beam_eirp, frequency, system, sr_fec, encryption,
			packages, lang;

	/**
	 * Each key is required: getString throws JSONException when one is missing, which makes
	 * parseJson discard the whole list.
	 */
	public Satellite(JSONObject json) throws JSONException {
		position = json.getString("position");
		satellite = json.getString("satellite");
		beam_eirp = json.getString("beam_eirp");
		frequency = json.getString("frequency");
		system = json.getString("system");
		sr_fec = json.getString("sr_fec");
		encryption = json.getString("encryption");
		packages = json.getString("packages");
		lang = json.getString("lang");
	}

	public String getPosition() {
		return position;
	}

	public String getSatellite() {
		return satellite;
	}

	public String getBeam_eirp() {
		return beam_eirp;
	}

	public String getFrequency() {
		return frequency;
	}

	public String getSystem() {
		return system;
	}

	public String getSr_fec() {
		return sr_fec;
	}

	public String getEncryption() {
		return encryption;
	}

	public String getPackages() {
		return packages;
	}

	public String getLang() {
		return lang;
	}
}
