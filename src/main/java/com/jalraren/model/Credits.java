/*
 * Holds a title's cast and crew lists and turns the crew into display strings. getCast sorts the
 * cast list in place by billing order on every call and returns that same list, so other holders
 * of it see the new order. getDirectors and getWriters follow one pattern: keep crew whose
 * department and job match, drop repeats by crew id keeping the first one, then join names with a
 * comma and space.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Credits {
    @Expose
    @SerializedName("cast")
    private List<CastMember> cast;
    @Expose
    @SerializedName("crew")
    private List<CrewMember> crew;

    public List<CastMember> getCast() {
        // Sorting changes the stored list itself rather than a copy, and each compare unboxes
        // order.
        Collections.sort(this.cast, new Comparator<CastMember>() {
            @Override
            public int compare(CastMember castMember1, CastMember castMember2) {
                return castMember1.getOrder().compareTo(castMember2.getOrder());
            }
        });
        return this.cast;
    }

    public List<CrewMember> getCrew() {
        return this.crew;
    }

    public String getDirectors() {
        String directors = "";
        List<CrewMember> directorList = new ArrayList<>();
        // The same id may occur in several matching entries; the inner scan over the kept list
        // lets only the first entry for each id through.
        for (CrewMember crewMember : this.crew) {
            if (crewMember.getDepartment().equals("Directing") &&
                    crewMember.getJob().equals("Director")) {
                boolean contains = false;
                for (CrewMember contain : directorList) {
                    if (contain.getId().equals(crewMember.getId())) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    directorList.add(crewMember);
                }
            }
        }
        // The separator goes before every name except the first: directors A and B give "A, B",
        // and no match gives the empty string.
        for (int i = 0; i < directorList.size(); i++) {
            if (i != 0) {
                directors += ", ";
            }
            directors += directorList.get(i).getName();
        }
        return directors;
    }

    public String getWriters() {
        String writers = "";
        List<CrewMember> writerList = new ArrayList<>();
        // Screenplay and Story credits both count, so a person credited for both jobs is listed
        // once because of the id check.
        for (CrewMember crewMember : this.crew) {
            if (crewMember.getDepartment().equals("Writing") &&
                    (crewMember.getJob().equals("Screenplay") || crewMember.getJob().equals("Story"))) {
                boolean contains = false;
                for (CrewMember contain : writerList) {
                    if (contain.getId().equals(crewMember.getId())) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    writerList.add(crewMember);
                }
            }
        }
        for (int i = 0; i < writerList.size(); i++) {
            if (i != 0) {
                writers += ", ";
            }
            writers += writerList.get(i).getName();
        }
        return writers;
    }
}
