// Stand-in for the platform's SubjectGetByNameParam: only the properties this project passes.
package com.we.base.subject.param;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SubjectGetByNameParam {
    private String name;
}
