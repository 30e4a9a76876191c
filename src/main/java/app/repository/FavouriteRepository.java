/*
 * Keeps the remote API service, contacted-properties DAO and shared preferences it is built with
 * in public final fields, exposed through the Dependencies interface, with no behaviour of its
 * own.
 */
package app.repository;

import android.content.SharedPreferences;

import app.domain.Dependencies;

import contacted.properties.ContactedPropertiesDao;

import remote.ApiService;

public final class FavouriteRepository extends Object implements Dependencies {

    public final ApiService api;

    public final ContactedPropertiesDao dao;

    public final SharedPreferences sharedPreferences;

    public FavouriteRepository(ApiService api, ContactedPropertiesDao dao, SharedPreferences sharedPreferences) {
        super();
        this.api = api;
        this.dao = dao;
        this.sharedPreferences = sharedPreferences;
    }
}
