/*
 * Describes one new post: its text, the teams to post it to, and the attached uploads, grouped by
 * kind.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.FileObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@AllArgsConstructor
@RequiredArgsConstructor
public class PostDataRequest extends RestRequest
{
    private String text;
    /**
     * A list, so a single request can post the same content to several teams.
     */
    private List<Integer> teamIdList;
    /**
     * Each attachment kind has its own FileObject list, so a post can mix files, audio, images and
     * PDFs.
     */
    private List<FileObject> file;
    private List<FileObject> audio;
    private List<FileObject> image;
    private List<FileObject> pdf;

    @Override
    public void checkParameters()
    {

    }
}
