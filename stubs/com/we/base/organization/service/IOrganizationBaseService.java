// Stand-in for the platform's IOrganizationBaseService, a remote service in production: only the members this project calls.
package com.we.base.organization.service;

import com.we.base.organization.param.OrganizationAddParam;

public interface IOrganizationBaseService {
    /** Adds an organization and returns its OrganizationDto. */
    Object addOne(OrganizationAddParam param);
}
