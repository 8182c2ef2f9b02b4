package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The roles of the signed-in user, one item per company (and team) the user works for; kept as
 * JSON in the preferences.
 */
public class UserRoleResponseModel {
    @SerializedName("items")
    @Expose
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /**
     * One role of the user; its id is sent as the user_role_id header.
     */
    public static class Item {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("company")
        @Expose
        private Company company;
        @SerializedName("team")
        @Expose
        private Team team;

        public Integer getId() {
            return id;
        }

        public Company getCompany() {
            return company;
        }

        public Team getTeam() {
            return team;
        }
    }

    /**
     * The company of a role, from expand=company.
     */
    public static class Company {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * The team of a role, from expand=team; null when the role has none.
     */
    public static class Team {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
