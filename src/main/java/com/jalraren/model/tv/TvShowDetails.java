/*
 * Gson model for a TV show's full details. It extends TvShow with creators, genres, homepage, last
 * air date, production companies, videos, images and credits, read from the matching JSON keys.
 * Two helpers build display strings by joining names with ", ".
 */
package com.jalraren.model.tv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jalraren.model.CrewMember;
import com.jalraren.model.Credits;
import com.jalraren.model.Genre;
import com.jalraren.model.Images;
import com.jalraren.model.ProductionCompany;
import com.jalraren.model.VideoResponse;

import java.util.Date;
import java.util.List;

public class TvShowDetails extends TvShow {

    @SerializedName("created_by")
    @Expose
    private List<CrewMember> createdBy;

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("homepage")
    @Expose
    private String homepage;

    @SerializedName("last_air_date")
    @Expose
    private Date lastAirDate;

    @SerializedName("production_companies")
    @Expose
    private List<ProductionCompany> productionCompanies;

    @SerializedName("videos")
    @Expose
    private VideoResponse videos;

    @SerializedName("images")
    @Expose
    private Images images;

    @SerializedName("credits")
    @Expose
    private Credits credits;

    public List<CrewMember> getCreators() {
        return createdBy;
    }

    /**
     * Joins creator names in list order with ", " before every name but the first, e.g. creators A
     * and B give "A, B". An empty list gives "".
     */
    public String getCreatorNames(){
        String creatorNames ="";

        for(int i=0;i<createdBy.size();i++){
            if(i!=0)
                creatorNames += ", ";

            creatorNames += createdBy.get(i).getName();
        }

        return creatorNames;
    }

    public Credits getCredits() {
        return credits;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public Images getImages() {
        return images;
    }

    public Date getLastAirDate() {
        return lastAirDate;
    }

    public List<ProductionCompany> getProductionCompanies() {
        return productionCompanies;
    }

    /**
     * The same join for production companies: one company gives just its name with no separator,
     * and none gives "".
     */
    public String getProductionCompanyNames(){
        String pcNames ="";

        for(int i=0;i<productionCompanies.size();i++){
            if(i!=0)
                pcNames += ", ";

            pcNames += productionCompanies.get(i).getName();
        }

        return pcNames;
    }
}
