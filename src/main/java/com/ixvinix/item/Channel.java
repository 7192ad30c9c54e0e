/*
 * Holds a channel's name and its satellites; being serializable lets whole channel lists be stored
 * as favorites and lets a channel travel between screens as an intent extra.
 */
package com.ixvinix.item;

import java.io.Serializable;
import java.util.ArrayList;

public class Channel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private ArrayList<Satellite> satellites;

	public Channel() {
	}

	public Channel(String name, ArrayList<Satellite> satellites) {
		this.name = name;
		this.satellites = satellites;
	}

	public String getName() {
		return name;
	}

	public ArrayList<Satellite> getSatellites() {
		return satellites;
	}
}
