/*
 * Runs XMLParser.getPossibleServicesFromXML for the given URL on a background thread and returns
 * the service-name set as the task result.
 */
package com.lanlarel.bioalarm.utils;

import android.os.AsyncTask;

import java.util.HashSet;
import java.util.Set;

public class XMLParserTask extends AsyncTask<Void, Void, Set<String>> {

    private String url;
    private Set<String> services;
    private XMLParser parser;

    public XMLParserTask(String url, XMLParser parser) {
        this.url = url;
        // Starts empty so doInBackground returns an empty set if the parser call throws.
        this.services = new HashSet<>();
        this.parser = parser;
    }

    @Override
    protected Set<String> doInBackground(Void... params) {
        try {
            services = parser.getPossibleServicesFromXML(url);
        } catch (Exception e) { }

        return services;
    }
}
